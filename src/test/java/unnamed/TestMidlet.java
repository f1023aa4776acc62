package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;

/**
 * Test support: a do-nothing MIDlet started once per JVM in headless MicroEmulator, so tests get a
 * real Display (and Navigator a MIDlet), and key presses the way the device sends them.
 */
public class TestMidlet extends MIDlet {

   static TestMidlet instance;

   public static synchronized MIDlet start() {
      if (instance == null) {
         // the system class loader keeps the MIDlet's classes the same as the test's
         org.microemu.app.Headless.main(new String[] {"--usesystemclassloader", TestMidlet.class.getName()});
         Navigator.setMidlet(instance);
      }
      return instance;
   }

   /**
    * Sends the key to the current Displayable and returns once the device has delivered it.
    */
   public static void press(int keyCode) throws InterruptedException {
      final Object done = new Object();
      synchronized (done) {
         MIDletBridge.getMIDletAccess(start()).getDisplayAccess().keyPressed(keyCode);
         Display.getDisplay(instance).callSerially(new Runnable() {
            public void run() {
               synchronized (done) {
                  done.notify();
               }
            }
         });
         done.wait(5000);
      }
   }

   protected void startApp() {
      instance = this;
      Display.getDisplay(this);
   }

   protected void pauseApp() {
   }

   protected void destroyApp(boolean unconditional) {
   }
}
