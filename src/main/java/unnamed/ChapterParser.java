package unnamed;

public class ChapterParser implements KeyFilter {

   public boolean accepts(CacheKey item) {

      return item.getKey().startsWith("chapter://");
   }
}
