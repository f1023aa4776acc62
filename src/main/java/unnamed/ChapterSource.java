/*
 * Fetches one chapter's text through BibleApi for a cache key whose payload names a book, a
 * version and a chapter. The other storage hooks return null or do nothing.
 */
package unnamed;

public class ChapterSource extends AbstractStorage {

   /**
    * One shared object stands for every chapter the API reports as 404.
    */
   public static final Passage notFound = new Passage();

   public ChapterSource(String cacheName) {

      super(cacheName);
   }

   protected Object findData(CacheKey key) {
      Book2 book;
      Version codeItem;
      Integer chapter;

      Object payload = key.get("payload");

      if (payload instanceof ReaderContext) {
         ReaderContext search = (ReaderContext)payload;
         book = search.getBook();
         codeItem = search.getVersion();
         chapter = search.getChapter();

      }
      else if (payload instanceof Object[]) {
         // An array payload must hold an Integer at 0, a Version at 1 and a Book2 at 2, or the
         // casts here throw ClassCastException.
         Object[] searchArr = (Object[])payload;
         chapter = (Integer)searchArr[0];
         codeItem = (Version)searchArr[1];
         book = (Book2)searchArr[2];
      }
      else {
         throw new IllegalArgumentException("wrong payload type for EVENTS.REQUEST_BIBLE_BOOK_CHAPTER");
      }

      try {
         // The reference joins the version abbreviation, a dot and the chapter, so abbreviation X
         // with chapter 3 gives X.3.
         return BibleApi.fetchChapter(App.transport, book.getCode(),
               codeItem.getAbbreviation() + "." + chapter.toString(), BibleApi.FORMAT_TEXT);

      }
      catch (ApiException ex) {
         if (ex.getCode() == 404) {
            // A 404 marks the key noCache and returns notFound instead of null; any other API
            // error is posted and gives null.
            key.addFlag("noCache");
            return notFound;
         }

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

   protected Object[] storeData(CacheKey key, Object collection) {
      return null;
   }

}
