/*
 * A record-store cache whose tryExecute runs findEntry and then storeData for a key, and turns any
 * exception into false.
 */
package unnamed;

public class CacheManager extends RecordStoreStorage {

   public CacheManager(String cacheName, StorageIndex index) {

      super(cacheName, index);
   }

   public boolean tryExecute(CacheKey key, Object payload) {
      try {
         findEntry(key);
         storeData(key, payload);
         return true;
      }

      catch (Exception e) {
         return false;
      }
   }

}
