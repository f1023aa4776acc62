package unnamed;

/**
 * Hook run by Navigator just before a screen is displayed; it does nothing.
 */
public class ScreenHooks {

   /**
    * The body is empty, so calling it changes nothing.
    */
   public static void beforeShow(CanvasScreen screen) {
   }
}
