package unnamed;

import java.io.DataOutputStream;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The memory level in front of the cache manager: values are kept as objects in a table, under
 * their url. With the "measureDataSize" flag a value counts its serialized size against the
 * index's budget; without it, it counts nothing.
 */
public class DataLoader extends AbstractStorage {
    private final Hashtable memory = new Hashtable();
    private final Vector listeners = new Vector();
    private CacheManager cacheManager;

    public DataLoader(StorageIndex index, CacheManager cacheManager) {
        super("memory", index);
        setCacheManager(cacheManager);
    }

    /** The manager becomes the next level; setting the same one again changes nothing. */
    public void setCacheManager(CacheManager cacheManager) {
        // Compared by identity, so the same manager is never registered twice as the next level.
        if (this.cacheManager != cacheManager) {
            this.cacheManager = cacheManager;
            register(cacheManager);
        }
    }

    public void addListener(CacheListener listener) {
        listeners.addElement(listener);
    }

    public Object fetch(CacheKey key) throws DataException {
        Object data = get(key);
        // Listeners hear every fetch, in the order they were added. A DataException from get skips
        // them.
        for (int i = 0; i < listeners.size(); i++) {
            ((CacheListener) listeners.elementAt(i)).onLoaded(key, data);
        }
        return data;
    }

    /** Drops the memory level: everything when all is set, otherwise what is over the budget. */
    public synchronized void refresh(boolean all) throws DataException {
        // Removes the least-used entry one at a time. The size check ends the loop on an empty
        // index, even when all is set.
        while (index.size() > 0 && (all || index.isOverCapacity())) {
            remove(index.getEntry(index.findLeastUsedIndex()));
        }
    }

    /** Forgets the memory level, so values are read again from the record store or the network. */
    public synchronized void reload() {
        // The table and the index are cleared together so that neither keeps entries the other
        // lacks.
        memory.clear();
        index.clear();
    }

    protected Object findData(CacheKey key) {
        // Always null: this level looks values up only through an index entry, in loadData.
        return null;
    }

    protected Object loadData(StorageReference entry) {
        return memory.get(entry.getValue());
    }

    protected Object[] storeData(CacheKey key, Object data) {
        // Stays zero without the flag, so such a value counts nothing against the budget.
        int size = 0;
        if (key.hasFlag("measureDataSize")) {
            ByteCounter counter = new ByteCounter();
            // Serializes only to count bytes; the written bytes are not kept.
            Serializer.writeObject(data, new DataOutputStream(counter));
            size = counter.getCount();
        }
        memory.put(key.getKey(), data);
        // The size charged to the index, then the url. The url is the table key that loadData and
        // deleteEntry look up by entry value.
        return new Object[]{new Integer(size), key.getKey()};
    }

    protected void deleteEntry(StorageReference entry) {
        memory.remove(entry.getValue());
    }
}
