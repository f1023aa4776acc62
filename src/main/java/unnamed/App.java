package unnamed;

import java.util.Hashtable;

/**
 * Holds one shared instance per service; every field stays null until initServices runs.
 */
public class App {

   public static HttpClient settingsService;
   public static ProfileController bibleService;
   public static RmsVersionHandler cacheService;
   public static ErrorDisplayHandler networkService;
   public static BatchDispatchHandler storageService;
   public static MainEventHandler audioService;
   public static ReaderStateHandler bookService;
   public static HighlightHandler chapterService;
   public static SearchController searchService;
   public static ListController historyService;
   public static ScreenController bookmarkService;
   public static SettingsController noteService;
   public static BibleController indexService;
   public static NetworkHandler localeService;
   public static ItemController resourceService;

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
      settingsService = new HttpTransport();
      bibleService = new ProfileController();
      cacheService = new RmsVersionHandler();
      networkService = new ErrorDisplayHandler();
      storageService = new BatchDispatchHandler();
      audioService = new MainEventHandler();
      bookService = new ReaderStateHandler();
      chapterService = new HighlightHandler();
      searchService = new SearchController();
      historyService = new ListController();
      bookmarkService = new ScreenController();
      noteService = new SettingsController();
      indexService = new BibleController();
      localeService = new NetworkHandler();
      resourceService = new ItemController();
   }

}
