package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The toast layer, painted over the current screen: one item at a time.
 */
public class Overlay {

   private static Input item;
   private static int x, y;
   private static boolean visible;

   /**
    * Replaces the item shown.
    */
   public static synchronized void add(Input toast) {
      item = toast;
   }

   public static synchronized void setPosition(int left, int top) {
      x = left;
      y = top;
   }

   public static void setVisible(boolean show) {
      synchronized (Overlay.class) {
         visible = show;
      }
      // The repaint is requested after the lock is released. paint takes that same lock.
      Config.activePanel.repaint();
   }

   static synchronized void paint(Graphics g) {
      // Nothing is drawn until an item is set and the overlay is made visible.
      if (visible && item != null) item.paint(x, y, g);
   }
}
