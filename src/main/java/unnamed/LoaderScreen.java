package unnamed;

/**
 * A screen with its style's background and a running loader: the start splash and the "please
 * wait" screen. It shows no text, as the splash appears before the texts are loaded.
 */
public class LoaderScreen extends CanvasScreen {

   public LoaderScreen(AttributeMap style) {
      super(null, style);
      append(new Indicator(null, false, -1, 2, Config.loadingGauge));
   }
}
