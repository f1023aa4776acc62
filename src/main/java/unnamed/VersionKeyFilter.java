package unnamed;

public class VersionKeyFilter implements KeyFilter {

   public boolean accepts(CacheKey item) {

      // Case-sensitive prefix match on the cache key.
      return item.getKey().startsWith("version://");
   }
}
