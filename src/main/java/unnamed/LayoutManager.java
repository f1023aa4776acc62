package unnamed;

/**
 * Lays out items and screens outside painting, so their sizes can be read.
 */
public class LayoutManager {

   /**
    * Items wrap every line to the available width, so the first line gets no width of its own.
    */
   public static void layout(Input item, int firstLineWidth, int availWidth, int availHeight) {
      item.layout(availWidth, availHeight);
   }

   public static void layout(CanvasScreen screen) {
      // Layout runs under the screen's lock, so it cannot interleave with other work on that lock.
      synchronized (screen.getLock()) {
         screen.layout();
      }
   }
}
