/*
 * Keeps the one canvas on which the MIDlet's screens take turns: show makes a CanvasScreen
 * current, and the canvas then passes paint, key and size events and a 100 ms timer tick to that
 * screen. Painting, key handling and animation each hold the screen's own lock while they call
 * into it. The toast overlay is painted after the screen, so it always lies above it.
 */
package unnamed;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * The one canvas of the MIDlet. It paints the current screen and the toast overlay, hands keys to
 * the screen, and ticks its animations.
 */
public class DisplayablePanel extends BaseCanvas {

   /**
    * Created lazily by get and then reused for the life of the MIDlet.
    */
   private static DisplayablePanel instance;

   private DisplayManager host;
   /**
    * Volatile because show writes it while the timer thread and the event thread read it; each
    * method copies it into a local once, so a concurrent show cannot swap the screen partway
    * through a call.
    */
   private volatile CanvasScreen current;

   private DisplayablePanel(MIDlet midlet) {
      host = DisplayManager.create(midlet);
      // The first tick comes after 100 ms and then every 100 ms, on the Timer's own thread rather
      // than the event thread.
      new Timer().schedule(new TimerTask() {
         public void run() {
            animate();
         }
      }, 100, 100);
   }

   /**
    * Synchronized so that two first calls still build only one panel; once it exists, the midlet
    * argument is ignored.
    */
   public static synchronized DisplayablePanel get(MIDlet midlet) {
      if (instance == null) {
         instance = new DisplayablePanel(midlet);
         Config.activePanel = instance;
      }
      return instance;
   }

   public synchronized void show(CanvasScreen screen) {
      CanvasScreen old = current;
      // onHide runs only when the screen actually changes, so showing the same screen again calls
      // onShow without a matching onHide.
      if (old != null && old != screen) old.onHide();
      // The screen is sized before onShow, so it already knows the canvas dimensions when it is
      // shown.
      screen.setSize(getWidth(), getHeight());
      current = screen;
      screen.onShow();
      host.setCurrent(this);
      repaint();
   }

   public CanvasScreen getCurrent() {
      return current;
   }

   /**
    * Resolves an indirect colour key through the display.
    */
   public int lookup(int key) {
      return host.getColor(key);
   }

   protected void paint(Graphics g) {
      CanvasScreen screen = current;
      if (screen != null) {
         synchronized (screen.getLock()) {
            screen.paint(g);
         }
      }
      Overlay.paint(g);
   }

   protected void keyPressed(int keyCode) {
      CanvasScreen screen = current;
      if (screen == null) return;
      synchronized (screen.getLock()) {
         screen.keyPressed(keyCode, getGameAction(keyCode));
      }
      // The whole canvas is repainted after every key, because the screen reports no changed area
      // for key handling.
      repaint();
   }

   protected void keyRepeated(int keyCode) {
      // A held key acts as repeated presses, for example to keep scrolling.
      keyPressed(keyCode);
   }

   protected void sizeChanged(int width, int height) {
      CanvasScreen screen = current;
      if (screen != null) screen.setSize(width, height);
      repaint();
   }

   private void animate() {
      CanvasScreen screen = current;
      if (screen == null) return;
      Context ctx = new Context();
      synchronized (screen.getLock()) {
         screen.update(System.currentTimeMillis(), ctx);
      }
      // Only the area that update collected in the Context is repainted; when nothing changed, no
      // repaint happens.
      if (!ctx.isEmpty()) repaint(ctx.x, ctx.y, ctx.width, ctx.height);
   }
}
