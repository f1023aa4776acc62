/*
 * Tracks cache entries in memory together with their total size against a fixed limit. insert and
 * delete change the entry list and the running size and then call saveEntries, and prepare loads
 * entries through loadEntries; both hooks do nothing here, so any persistence must come from
 * overriding them. findLeastUsedIndex, compare and sort order entries by activity count and then
 * by creation time.
 */
package unnamed;

public class StorageIndex implements Comparer {
    protected EntryList entries;
    /**
     * Sum of getSize over the entries in the list; addEntry and removeEntry keep it in step and
     * clear resets it to 0.
     */
    long cacheSize;
    final long maxCacheSize;
    boolean prepared;
    public StorageIndex(long maxCacheSize) {
        cacheSize = 0;
        this.maxCacheSize = maxCacheSize;
        entries = new EntryList();
        prepared = false;
    }
    
    public void prepare() {
        // Loaded entries go through addEntry rather than insert, so their sizes are counted
        // without saving the list back.
        EntryList cacheEntries = loadEntries();
        if (cacheEntries != null) {
            for (int i = 0; i < cacheEntries.size(); i++) {
                StorageReference ref = (StorageReference) cacheEntries.get(i);
                addEntry(ref);
            }
        }
        prepared = true;
    }
    
    void addEntry(StorageReference ref) {
        entries.add(ref);
        cacheSize += ref.getSize();
    }
    
    void removeEntry(StorageReference ref) {
        cacheSize -= ref.getSize();
        entries.remove(ref);
    }
    
    public boolean isPrepared() {
        return prepared;
    }
    
    
    public void insert(StorageReference ref) {
        addEntry(ref);
        saveEntries(entries);
    }
    
    public void delete(StorageReference entry) {
        removeEntry(entry);
        saveEntries(entries);
    }
    
    public int findLeastUsedIndex() {
        
        // An empty list yields 0, which getEntry cannot use, so callers must check size first.
        if (entries.size() == 0) return 0;
        int index = 0;
        int min = ((StorageReference)entries.get(0)).getActivityCount();
        // The strict comparison keeps the first entry on ties; for example activity counts 3, 1, 1
        // give index 1.
        for (int i = 0; i < entries.size(); i++) {
             int current = ((StorageReference)entries.get(i)).getActivityCount();
             if (current < min) {
                 index = i;
                 min = current;
             }
        }
        return index;
    }
    
    public StorageReference getEntry(int index) {
        return (StorageReference) entries.get(index);
    }
    
    public int size() {
        return entries.size();
    }

    public long getCacheSize() {
        return cacheSize;
    }
    
    protected EntryList loadEntries() {
        return null;
    }
    
    protected void saveEntries(EntryList entries) {
        
    }

    public StorageReference findEntry(CacheKey key) {
        // Matching a CacheKey against the stored references is left to EntryList.indexOf; -1 means
        // no entry matched.
        int index = entries.indexOf(key);
        if (index == -1) {
            return null;
        } else {
            return (StorageReference) entries.get(index);    
        }
        
    }
    
    public boolean isOverCapacity() {
        // The comparison is strict, so a cache exactly at maxCacheSize still counts as within
        // capacity.
        return getCacheSize() > maxCacheSize;
    }

    /**
     * Never returns 0, so equal entries still get a fixed order; a before b needs a lower count,
     * or an equal count and an earlier creation time.
     */
    public int compare(Object o1, Object o2) {
        if (isBefore((StorageReference)o1,(StorageReference)o2)) {
            return -1;
        } else return 1;
    }
    
    public boolean isBefore(StorageReference a, StorageReference b) {
        // For example counts 2 and 5 put the 2 first, while two counts of 4 fall back to the
        // earlier creation time.
        return a.getActivityCount() < b.getActivityCount()
                || a.getActivityCount() == b.getActivityCount() && a.getCreationTime() < b.getCreationTime();
    }
    
    public void sort() {
        entries.prepareSort();
        // The ordering comes from this object's compare.
        ArraySorter.sort(entries.toArray(), this);
    }


    public void clear() {
        // The list is replaced without calling saveEntries, so any saved copy is left as it was.
        entries = new EntryList();
        cacheSize = 0;
    }
    
    public String toString() {
        return ToStringBuilder
                         .create("StorageIndex")
                         .append("cacheSize", cacheSize)
                         .append("maxCacheSize", maxCacheSize)
                         .append("isPrepared", prepared)
                         .append("index", entries)
                         .toString();
        
    }
    

}
