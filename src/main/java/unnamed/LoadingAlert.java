package unnamed;

/**
 * Holds the one "please wait" screen that controllers show while a request runs.
 */
public class LoadingAlert {

   static CanvasScreen alert;

   public static synchronized CanvasScreen currentAlert() {
      if (alert == null) alert = new LoaderScreen(Config.loadingScreen);
      return alert;
   }

   public static CanvasScreen getCurrent() {
      return currentAlert();
   }
}
