package unnamed;

import java.io.InputStream;
import java.util.Hashtable;

public class Session {

   /**
    * Fixed at thirty slots, and an index outside 0 to 29 throws. Slot 1 holds a three-element
    * array, 3 a Bookmark, 4 a Boolean, 5 the language, 7 the sequence counter and 8 the dismissed
    * upgrade versions.
    */
   public static Object[] state = new Object[30];

   /**
    * Every write saves the whole array, so a run of setSlot calls posts one save per call.
    */
   public static void setSlot(int slot, Object slotValue) {
      state[slot] = slotValue;
      Session.saveState();
   }

   public static Object getSlot(int slot) {
      return state[slot];
   }

   public static void loadState(Object[] state) {

      // A stored array is taken as it is, and no defaults are filled into slots it left empty.
      if (state != null) {
         // load state
         Session.state = state;
      }
      else {
         // newly initialized state
         Session.setSlot(0, new Integer(2));

         // Slot 1 starts as three nulls, so getSignedInUser returns null until something fills
         // index 2.
         Session.setSlot(1, new Object[]{null, null, null});

         Session.setSlot(4, Boolean.FALSE);

         Session.setSlot(2, Boolean.TRUE);

         // This fills slot 5 and then slot 3 through setLanguage; with the other seven writes, a
         // fresh start posts nine saves.
         Session.loadLocale();

         BookmarkList bookmarks = new BookmarkList();
         bookmarks.setTotal(1);
         Session.setSlot(6, bookmarks);

         Session.setSlot(7, new Integer(1));

         Session.setSlot(8, new EntryList());
      }
   }

   /**
    * Returns the stored number and stores the next one, so on fresh defaults the first call
    * returns 1 and leaves 2 behind.
    */
   public static int nextSequence() {
      int nextNumber = ((Integer)Session.getSlot(7)).intValue();
      Session.setSlot(7, new Integer(nextNumber + 1));
      return nextNumber;
   }


   public static String getLanguage() {
      return (String)state[5];
   }

   public static boolean isNightMode() {
      Boolean nightMode = (Boolean)Session.state[4];
      // An unset slot 4 reads as false instead of throwing.
      return nightMode == null ? false : nightMode.booleanValue();
   }

   public static void saveState() {
      MessageHub.post(880001, new Object[]{"options://", Session.state});
   }

   public static boolean isSignedIn() {
      return Session.getSignedInUser() != null;
   }

   public static User getSignedInUser() {
      // Requires slot 1 to be set; index 2 of its array is the user.
      Object[] login = (Object[])Session.getSlot(1);
      return (User)login[2];
   }

   /**
    * When no user is set, the given message is wrapped into a query posted with two strings, and
    * the caller gets false.
    */
   public static boolean checkSignedIn(Message message) {
      if (Session.getSignedInUser() == null) {
         Message query = new Message(990008, message);
         MessageHub.post(990014, new Object[]{Strings.get(142), Strings.get(150), query});
         return false;
      }
      return true;
   }

   public static void loadLocale() {
      Session.setLanguage(Session.detectLocale());
   }

   public static void setLanguage(String language) {
      Session.setSlot(5, language);

      Hashtable langs = new Hashtable();
      langs.put("de", "delut");
      langs.put("fi", "finpr");
      langs.put("hu", "kar");
      langs.put("id", "idbar");
      langs.put("it", "itriv");
      langs.put("ja", "ja1955");
      langs.put("ko", "korvb");
      langs.put("nl", "sv1750");
      langs.put("pt", "aa");
      langs.put("ru", "rursv");
      langs.put("sv", "sven");
      langs.put("vi", "vi1934");
      // The zh_CN and zh_TW keys match only the full locale codes, which detectLocale returns only
      // when a .loc resource exists for the full code.
      langs.put("zh_CN", "cuvs");
      langs.put("zh_TW", "cuv");
      langs.put("en", "kjv");
      langs.put("ro", "vdc");
      langs.put("es", "rvr60");

      // A language missing from the table, such as fr, leaves version null, and the Bookmark is
      // still built and saved with it.
      String version = (String)langs.get(language);
      // Every language gets the same starting Reference; only the version differs.
      Reference ref = new Reference("Gen", 1, "Genesis");

      Bookmark book = new Bookmark(version, ref);

      Session.setSlot(3, book);

      ApiClient.setAuthToken(language);
   }

   public static String detectLocale() {
      try {
         String localeCode = System.getProperty("microedition.locale");
         InputStream stream = null;
         String matchedLocale = null;
         if (localeCode != null) {
            String file = "/" + localeCode + ".loc";
            stream = Session.class.getResourceAsStream(file);
            matchedLocale = localeCode;
            // For pt_BR with no /pt_BR.loc resource, this retries /pt.loc and reports pt; if
            // neither exists the result falls back to en.
            if (stream == null && localeCode.length() > 2) {
               file = "/" + localeCode.substring(0, 2) + ".loc";
               stream = Session.class.getResourceAsStream(file);
               matchedLocale = localeCode.substring(0, 2);
            }
         }
         if (stream != null) {
            // The stream is opened only to test that the resource exists, and it is closed at
            // once.
            stream.close();
         }
         return (stream == null) ? "en" : matchedLocale;
      }

      catch (Exception ex) {
         return "en";
      }
   }

   public static String getVersion() {
      return "1.0.1.1558";
   }

   public static Integer getApiAppVersion() {
      return new Integer(1);
   }

   public static boolean isUpgradeDismissed(String version) {

      EntryList versions = (EntryList)Session.state[8];

      // Requires slot 8, which the fresh defaults set to an empty EntryList.
      return (versions.indexOf(version) != -1);
   }

   /**
    * Removing before adding keeps each version once and moves it to the end. The state is saved
    * in both cases.
    */
   public static void setUpgradeDismissed(String version, boolean dismissed) {
      EntryList versions = (EntryList)Session.state[8];

      if (dismissed) {
         versions.remove(version);
         versions.add(version);
      }
      else {
         versions.remove(version);
      }

      Session.saveState();
   }

   // Other names the callers use for the members above.

   public static Object get(int slot) {
      return getSlot(slot);
   }

   public static void set(int slot, Object slotValue) {
      setSlot(slot, slotValue);
   }

   public static void put(int slot, Object slotValue) {
      setSlot(slot, slotValue);
   }

   public static boolean isLoggedIn() {
      return isSignedIn();
   }

   public static User getUser() {
      return getSignedInUser();
   }

   public static boolean queue(Message message) {
      return checkSignedIn(message);
   }
}
