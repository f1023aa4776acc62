package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;
import org.microemu.util.MemoryRecordStoreManager;

public class StorageTest {

    /** RecordStore asks MIDletBridge's emulator for its manager: give it a fresh in-memory one. */
    @Before
    public void memoryRecordStores() {
        final MemoryRecordStoreManager manager = new MemoryRecordStoreManager();
        // The proxy returns the shared in-memory manager for getRecordStoreManager and null for
        // every other method. Records therefore persist across CacheManagers within one test but
        // are fresh for each test.
        MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {MicroEmulator.class}, new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] args) {
                        return m.getName().equals("getRecordStoreManager") ? manager : null;
                    }
                }));
    }

    /**
     * Each call makes a new manager over the store named cacheData, with the given size limit and
     * an evictor registered.
     */
    private static CacheManager cache(long size) {
        CacheManager manager = new CacheManager("cacheData", new CacheSizePolicy(size));
        manager.register(new CacheEvictor());
        return manager;
    }

    @Test
    public void valueIsFoundAgainAfterRestart() throws Exception {
        CacheManager first = cache(100000);
        first.put(new CacheKey("options://"), new Object[] {new Integer(1), "old"});
        // The second put under the same key replaces the first, so after reopening the index holds
        // one entry with 3 and "en".
        first.put(new CacheKey("options://"), new Object[] {new Integer(3), "en"});
        first.close();

        CacheManager second = cache(100000);
        Object[] state = (Object[]) second.get(new CacheKey("options://"));
        assertEquals(new Integer(3), state[0]);
        assertEquals("en", state[1]);
        assertEquals(1, second.index.size());
    }

    @Test
    public void settingsSurviveEviction() throws Exception {
        CacheManager manager = cache(0);
        manager.put(new CacheKey("options://"), "settings");
        manager.put(new CacheKey("chapter://1.Gen.1"), "In the beginning");
        manager.put(new CacheKey("books://1"), "Genesis");

        CacheManager restarted = cache(0);
        assertEquals("settings", restarted.get(new CacheKey("options://")));
        assertNull(restarted.findEntry(new CacheKey("chapter://1.Gen.1")));
        assertNull(restarted.findEntry(new CacheKey("books://1")));
    }

    @Test
    public void chapterComesFromNetworkOnceThenFromCache() throws Exception {
        // A one-element array lets the anonymous source count findData calls.
        final int[] calls = {0};
        AbstractStorage network = new AbstractStorage("chapterSource") {
            protected Object findData(CacheKey key) {
                calls[0]++;
                return "chapter " + key.getKey();
            }
            protected Object loadData(StorageReference entry) {
                return null;
            }
            protected Object[] storeData(CacheKey key, Object data) {
                return null;
            }
            protected void deleteEntry(StorageReference entry) {
            }
        };
        network.setKeyFilter(new ChapterKeyFilter());
        CacheManager manager = cache(100000);
        manager.register(network);
        DataLoader loader = new DataLoader(new StorageIndex(100000), manager);
        loader.setCacheManager(manager);

        CacheKey key = new CacheKey("chapter://1.Gen.1");
        // Only this first key carries the measureDataSize flag; the later fetches use fresh keys
        // without it.
        key.addFlag("measureDataSize");
        assertEquals("chapter chapter://1.Gen.1", loader.fetch(key));
        assertEquals("chapter chapter://1.Gen.1", loader.fetch(new CacheKey("chapter://1.Gen.1")));
        // After reload, the chapter is still expected from the cache, which is why the findData
        // count must stay at 1.
        loader.reload();
        assertEquals("chapter chapter://1.Gen.1", loader.fetch(new CacheKey("chapter://1.Gen.1")));
        assertEquals(1, calls[0]);
        assertNull(loader.fetch(new CacheKey("version://getStuff")));
    }

    @Test
    public void stringArrayReadsBackAsStringArray() {
        // Encodes and decodes, and expects the String[] type and order back.
        String[] read = (String[]) RecordCodec.decode(RecordCodec.encode(new String[] {"Gen.1", "John.3"}));
        assertEquals("John.3", read[1]);
    }

    /** The less used entry sorts first, for eviction, even when it was stored later. */
    @Test
    public void sortPutsLessUsedEntryFirst() {
        StorageIndex index = new StorageIndex(100000);
        StorageReference lessUsed = new StorageReference(new CacheKey("chapter://1.Gen.1"), 10, new Integer(1));
        StorageReference moreUsed = new StorageReference(new CacheKey("chapter://1.Gen.2"), 10, new Integer(2));
        lessUsed.creationTime = 2;
        moreUsed.creationTime = 1;
        // moreUsed was created earlier (1 vs 2) but has one recorded activity, so sorting by use
        // puts lessUsed first despite its later creation.
        moreUsed.recordActivity();
        index.insert(lessUsed);
        index.insert(moreUsed);
        index.sort();
        assertSame(lessUsed, index.getEntry(0));
    }
}
