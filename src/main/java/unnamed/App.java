package unnamed;

import java.util.Hashtable;

/**
 * Holds one shared instance per service; every field stays null until initServices runs.
 */
public class App {

   public static HttpClient transport;
   public static ProfileController profileController;
   public static RmsVersionHandler rmsVersionHandler;
   public static ErrorDisplayHandler errorDisplayHandler;
   public static BatchDispatchHandler batchDispatchHandler;
   public static MainEventHandler mainEventHandler;
   public static ReaderStateHandler readerStateHandler;
   public static BookmarkHandler bookmarkHandler;
   public static ReadingPlanController readingPlanController;
   public static ListController listController;
   public static ScreenController screenController;
   public static BibleSearchController bibleSearchController;
   public static BibleController bibleController;
   public static NetworkHandler networkHandler;
   public static ItemController itemController;

   /**
    * The cache in front of the record stores; BibleController sets it, and RmsVersionHandler resets
    * it when the stored data is missing or incompatible.
    */
   public static DataLoader dataManager;

   /**
    * Emptied by SyncState on reset; it is not the Navigator's stack.
    */
   public static Hashtable screens = new Hashtable();

   /**
    * Each call replaces all fifteen instances with new ones, and holders of the old objects keep
    * them.
    */
   public static void initServices() {
      // Declared as HttpClient but holds an HttpTransport; the storage sources pass this field
      // to the BibleApi and BibleService calls.
      transport = new HttpTransport();
      profileController = new ProfileController();
      rmsVersionHandler = new RmsVersionHandler();
      errorDisplayHandler = new ErrorDisplayHandler();
      batchDispatchHandler = new BatchDispatchHandler();
      mainEventHandler = new MainEventHandler();
      readerStateHandler = new ReaderStateHandler();
      bookmarkHandler = new BookmarkHandler();
      readingPlanController = new ReadingPlanController();
      listController = new ListController();
      screenController = new ScreenController();
      bibleSearchController = new BibleSearchController();
      bibleController = new BibleController();
      networkHandler = new NetworkHandler();
      itemController = new ItemController();
   }

}
