package unnamed;

public class ChapterKeyFilter implements KeyFilter {

   public boolean accepts(CacheKey item) {

      // The prefix test is case-sensitive; a null key would throw NullPointerException here.
      return item.getKey().startsWith("chapter://");
   }
}
