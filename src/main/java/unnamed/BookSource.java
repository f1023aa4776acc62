/*
 * Fetches a book's data through BibleService with the shared App.transport, for a cache key whose
 * payload is a Book2. An API failure is printed, posted to MessageHub as message 0 and turned into
 * null. The other storage hooks return null or do nothing.
 */
package unnamed;

public class BookSource extends AbstractStorage {

   public BookSource(String storeName) {

      super(storeName);
   }

   protected Object findData(CacheKey key) {

      try {
         Book2 book = (Book2)key.get("payload");

         return BibleService.getBooks(App.transport, book.getCode());
      }

      catch (ApiException ex) {
         ex.printStackTrace();

         MessageHub.post(0, ex);
         return null;
      }
   }

   protected Object loadData(StorageReference key) {
      return null;
   }

   protected Object doNothing(CacheKey key, Object payload) {
      return null;
   }

   protected void deleteEntry(StorageReference key) {
   }

   protected Object[] storeData(CacheKey key, Object payload) {
      return null;
   }

}
