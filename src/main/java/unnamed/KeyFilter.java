package unnamed;

/**
 * Decides which keys a storage serves (see AbstractStorage.setParser).
 */
public interface KeyFilter {
    boolean accepts(CacheKey key);
}
