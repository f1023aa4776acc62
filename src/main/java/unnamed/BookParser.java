package unnamed;

public class BookParser implements KeyFilter {

   public boolean accepts(CacheKey item) {

      return item.getKey().startsWith("books://");
   }
}
