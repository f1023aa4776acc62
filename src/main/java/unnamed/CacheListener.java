package unnamed;

/**
 * Told of every value DataLoader.fetch hands out. This one does nothing with it.
 */
public class CacheListener {

   /**
    * Both arguments are ignored; a subclass can override this to react to loads.
    */
   public void onLoaded(CacheKey key, Object data) {
   }
}
