package unnamed;

/**
 * Picks what a full cache drops: the least used entry, but never the settings ("options://").
 */
public class CacheEvictor {

   public StorageReference select(StorageIndex index) {
      StorageReference pick = null;
      for (int i = 0; i < index.size(); i++) {
         StorageReference entry = index.getEntry(i);
         if (!"options://".equals(entry.getKey())
               && (pick == null || entry.getActivityCount() < pick.getActivityCount())) {
            pick = entry;
         }
      }
      return pick;
   }
}
