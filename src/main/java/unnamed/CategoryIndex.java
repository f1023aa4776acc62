package unnamed;

/**
 * Finds a category node by a long hash (its path hash or its key hash) while a store is read.
 */
public class CategoryIndex {
    private final EqualsHashMap nodes = new EqualsHashMap();

    public void put(long _hash, Node _category) {
        // A new Long is built on every call, so lookups rely on the map comparing keys by value.
        nodes.put(new Long(_hash), _category);
    }

    public Object get(long _hash) {
        return nodes.get(new Long(_hash));
    }
}
