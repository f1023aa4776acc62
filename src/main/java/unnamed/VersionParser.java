package unnamed;

public class VersionParser implements KeyFilter {

   public boolean accepts(CacheKey item) {

      return item.getKey().startsWith("version://");
   }
}
