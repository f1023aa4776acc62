/*
 * Keeps the cache's entry index as one encoded record, record 1, in the indexStore record store,
 * with the size limit handed on to StorageIndex.
 */
package unnamed;

import javax.microedition.rms.RecordStore;

public class CacheSizePolicy extends StorageIndex {

   public static String STORE_NAME = "indexStore";

   public CacheSizePolicy(long maxSize) {

      super(maxSize);
   }

   /** reads index data structure (if it exists) from record store. if not returns null  */
   protected EntryList loadEntries() {
      RecordStore store = null;
      EntryList itemIndex = null;
      try {
         store = RecordStore.openRecordStore(STORE_NAME, true);

         if (store.getNumRecords() == 0) {
            // An empty store gets a one-byte placeholder so that record 1 exists for saveEntries,
            // which only calls setRecord; null is returned because there is no index yet.
            store.addRecord(new byte[]{0}, 0, 1);
            return itemIndex;
         }
         itemIndex = (EntryList)RecordCodec.decode(store.getRecord(1));

         return itemIndex;
      }

      catch (Exception ex) {

         // A failed open or decode also gives null; if the open failed, store is still null, and
         // the close in finally throws into its own empty catch.
         return itemIndex;
      }

      finally {
         try {
            store.closeRecordStore();
         }

         catch (Exception ex) {
         }
      }
   }


   /** saves index data structure back to record store */
   protected void saveEntries(EntryList cache) {
      RecordStore store = null;

      try {
         store = RecordStore.openRecordStore(STORE_NAME, true);

         byte[] data = RecordCodec.encode(cache);

         store.setRecord(1, data, 0, data.length);
      }

      catch (Exception ex) {
      }

      finally {
         try {
            store.closeRecordStore();
         }

         catch (Exception ex) {
         }
      }
   }

}
