package unnamed;

public class BookKeyFilter implements KeyFilter {

   public boolean accepts(CacheKey item) {

      // A case-sensitive prefix test; keys with any other scheme skip the level that uses this
      // filter.
      return item.getKey().startsWith("books://");
   }
}
