package unnamed;

/**
 * Decides which keys a storage serves (see AbstractStorage.setKeyFilter).
 */
public interface KeyFilter {
    /**
     * True when the storage serves key.
     */
    boolean accepts(CacheKey key);
}
