/*
 * Fetches the list of Bible versions through BibleApi with the shared App.transport, whatever the
 * key holds. An API failure prints its root cause, posts to MessageHub as message 0 and yields
 * null, and the other storage hooks return null or do nothing.
 */
package unnamed;

public class VersionSource extends AbstractStorage {

   public VersionSource(String cacheName) {

      super(cacheName);
   }

   protected Object findData(CacheKey search) {
      try {
         return BibleApi.fetchVersions(App.transport);
      }

      catch (ApiException ex) {
         ex.getRootCause().printStackTrace();

         MessageHub.post(0, ex);
         return null;
      }
   }

   protected Object loadData(StorageReference search) {
      return null;
   }

   protected Object doNothing(CacheKey search, Object resource) {
      return null;
   }


   protected void deleteEntry(StorageReference search) {
   }

   protected Object[] storeData(CacheKey search, Object resources) {
      return null;
   }

}
