package unnamed;

import java.util.Vector;

/**
 * One level of a chain of caches. get() looks in this level's own store through its index, then
 * at the source itself (findData), then asks the registered levels whose keyFilter accepts the key,
 * and keeps what it found. A level without an index (a pure source) keeps nothing.
 */
public abstract class AbstractStorage {
    protected String name;
    protected StorageIndex index;
    private KeyFilter keyFilter;
    private final Vector storages = new Vector();
    private CacheEvictor evictor;
    private boolean paused;

    public AbstractStorage(String name) {
        this(name, null);
    }

    public AbstractStorage(String name, StorageIndex index) {
        this.name = name;
        this.index = index;
    }

    /** Loads the value straight from the source, or null. */
    protected abstract Object findData(CacheKey key);

    /** Loads the value this level stored under the reference, or null. */
    protected abstract Object loadData(StorageReference entry);

    /** Stores the value, returning {Integer size, reference value}. */
    protected abstract Object[] storeData(CacheKey key, Object data);

    /** Deletes the value stored under the reference. */
    protected abstract void deleteEntry(StorageReference entry);

    /** Nothing to release at this level. */
    public void close() {
    }

    public void setKeyFilter(KeyFilter keyFilter) {
        this.keyFilter = keyFilter;
    }

    public void register(AbstractStorage storage) {
        storages.addElement(storage);
    }

    public void register(CacheEvictor evictor) {
        this.evictor = evictor;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /** Loads the saved index on first use; without it nothing stored is found again. */
    public StorageReference findEntry(CacheKey key) {
        if (index == null) {
            return null;
        }
        if (!index.isPrepared()) {
            index.prepare();
        }
        return index.findEntry(key);
    }

    public synchronized Object get(CacheKey key) throws DataException {
        try {
            // findEntry prepares the index the first time, so a saved index is loaded before the
            // first lookup.
            StorageReference entry = findEntry(key);
            if (entry != null) {
                Object data = null;
                // A record that throws on load or loads as null is removed, and the value is then
                // fetched again as if it had never been stored.
                try {
                    data = loadData(entry);
                } catch (Throwable t) {
                    // unreadable record: dropped below and fetched again
                }
                if (data != null) {
                    entry.recordActivity();
                    return data;
                }
                remove(entry);
            }
            Object data = findData(key);
            // Stops at the first level that returns a value. A level with no keyFilter is asked
            // for every key.
            for (int i = 0; data == null && i < storages.size(); i++) {
                AbstractStorage next = (AbstractStorage) storages.elementAt(i);
                if (next.keyFilter == null || next.keyFilter.accepts(key)) {
                    data = next.get(key);
                }
            }
            // The value is kept at this level too; put ignores null, so a miss everywhere stores
            // nothing.
            put(key, data);
            return data;
        } catch (DataException e) {
            throw e;
        } catch (Throwable t) {
            throw new DataException(name + ": " + t);
        }
    }

    /**
     * Stores the value in place of any earlier one for the key, then evicts while over capacity.
     * Keys flagged "noCache" (a 404 answer) are not kept.
     */
    public synchronized void put(CacheKey key, Object data) {
        // Nothing is kept while paused, on a level without an index, for null data or for noCache
        // keys.
        if (paused || index == null || data == null || key.hasFlag("noCache")) {
            return;
        }
        try {
            // The old reference is removed first, so the index never holds two entries for one
            // key.
            StorageReference old = findEntry(key);
            if (old != null) {
                remove(old);
            }
            Object[] stored = storeData(key, data);
            // storeData must return an Integer size in slot 0.
            index.insert(new StorageReference(key, ((Integer) stored[0]).intValue(), stored[1]));
            while (index.isOverCapacity()) {
                StorageReference victim = evictor != null ? evictor.select(index)
                        : index.getEntry(index.findLeastUsedIndex());
                // With no victim the loop ends, and the level may stay over capacity.
                if (victim == null) {
                    break;
                }
                remove(victim);
            }
        } catch (Throwable t) {
            // A failed put is only printed, so get still returns the value it found.
            t.printStackTrace();
        }
    }

    protected void remove(StorageReference entry) {
        // The index entry goes first, so the key cannot be found again even if deleteEntry fails.
        index.delete(entry);
        try {
            deleteEntry(entry);
        } catch (Throwable t) {
            // the record is gone already
        }
    }
}
