package unnamed;

/**
 * Holds the one "please wait" screen that controllers show while a request runs.
 */
public class LoadingAlert {

   static AlertBase alert;

   public static synchronized AlertBase currentAlert() {
      if (alert == null) alert = new InfoView(Config.loadingScreen);
      return alert;
   }

   public static AlertBase getCurrent() {
      return currentAlert();
   }
}
