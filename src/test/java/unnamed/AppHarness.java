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

   /**
    * Raw device key codes, passed to the display's keyPressed as the device sends them. They are
    * not Canvas game actions.
    */
   public static final int LEFT_SOFT = -6, RIGHT_SOFT = -7, SELECT = -5, UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4;

   static MIDlet midlet;

   /** Starts the stand-in and the MIDlet once per JVM and returns once the start has settled. */
   public static synchronized MIDlet start() throws Exception {
      // The null check means a second test in the same class reuses the running MIDlet. Being
      // synchronized keeps two callers from starting it twice.
      if (midlet == null) {
         // Port 0 lets the system pick a free port, and the real one is read back here.
         int port = stubs.ApiServer.start(0).getAddress().getPort();
         System.setProperty("app.server", "http://localhost:" + port);
         org.microemu.app.Headless.main(new String[] {"--usesystemclassloader", "--rms", "memory",
               "com.landatro.application.midlet.Main"});
         midlet = Navigator.getMidlet();
      }
      return midlet;
   }

   /** Waits until the current screen is of the given class, and returns it. */
   public static CanvasScreen waitFor(Class type) throws InterruptedException {
      // 200 tries of 50 ms fail after about 10 s, with the navigation path in the message.
      for (int i = 0; i < 200; i++) {
         CanvasScreen top = Navigator.peek();
         if (type.isInstance(top)) {
            // A short pause after the match, before the caller presses keys on the new screen.
            Thread.sleep(100);
            return top;
         }
         Thread.sleep(50);
      }
      throw new AssertionError("expected " + type.getName() + " but was " + Navigator.getPath());
   }

   /** Starts, confirms the upgrade notice that shows first, and returns the main menu. */
   public static MainMenuScreen mainMenu() throws Exception {
      start();
      waitFor(DialogScreen.class);
      press(LEFT_SOFT);
      return (MainMenuScreen) waitFor(MainMenuScreen.class);
   }

   /** Answers the sign-in prompt: closing it opens the form, then what the form's sign-in button posts. */
   public static void signIn(String user, String password) throws Exception {
      waitFor(DialogScreen.class);
      press(RIGHT_SOFT);
      waitFor(SignInScreen.class);
      MessageHub.post(200007, 2, new Object[] {user, password});
   }

   /**
    * Sends the key the way the device does to the MIDlet Navigator knows (the app's, or TestMidlet's
    * in the layer tests) and returns once it has been delivered.
    */
   public static void press(int keyCode) throws InterruptedException {
      final Object done = new Object();
      // The lock is held until wait releases it, so the notify cannot come before the wait.
      synchronized (done) {
         MIDletBridge.getMIDletAccess(Navigator.getMidlet()).getDisplayAccess().keyPressed(keyCode);
         // Queued after the key event on the display's thread, so the notify means the key has
         // been handled.
         Display.getDisplay(Navigator.getMidlet()).callSerially(new Runnable() {
            public void run() {
               synchronized (done) {
                  done.notify();
               }
            }
         });
         // Bounded, so a stuck display fails the test instead of hanging it.
         done.wait(5000);
      }
   }
}
