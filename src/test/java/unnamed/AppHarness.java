package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;

/**
 * Test support for job tests: the stand-in API on a free port, then the real MIDlet
 * (com.landatro.application.midlet.Main) started by headless MicroEmulator with an in-memory
 * record store, sharing this JVM's statics. Surefire gives each test class its own JVM.
 */
public class AppHarness {

   public static final int LEFT_SOFT = -6, RIGHT_SOFT = -7, SELECT = -5, UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4;

   static MIDlet midlet;

   /** Starts the stand-in and the MIDlet once per JVM and returns once the start has settled. */
   public static synchronized MIDlet start() throws Exception {
      if (midlet == null) {
         int port = stubs.ApiServer.start(0).getAddress().getPort();
         System.setProperty("app.server", "http://localhost:" + port);
         org.microemu.app.Headless.main(new String[] {"--usesystemclassloader", "--rms", "memory",
               "com.landatro.application.midlet.Main"});
         midlet = Navigator.getMidlet();
      }
      return midlet;
   }

   /** Waits until the current screen is of the given class, and returns it. */
   public static AlertBase waitFor(Class type) throws InterruptedException {
      for (int i = 0; i < 200; i++) {
         AlertBase top = Navigator.peek();
         if (type.isInstance(top)) {
            Thread.sleep(100);
            return top;
         }
         Thread.sleep(50);
      }
      throw new AssertionError("expected " + type.getName() + " but was " + Navigator.getPath());
   }

   /** Sends the key the way the device does and returns once it has been delivered. */
   public static void press(int keyCode) throws InterruptedException {
      final Object done = new Object();
      synchronized (done) {
         MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().keyPressed(keyCode);
         Display.getDisplay(midlet).callSerially(new Runnable() {
            public void run() {
               synchronized (done) {
                  done.notify();
               }
            }
         });
         done.wait(5000);
      }
   }
}
