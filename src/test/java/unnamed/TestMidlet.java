package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Test support: a do-nothing MIDlet started once per JVM in headless MicroEmulator, so tests get a
 * real Display (and Navigator a MIDlet); AppHarness.press sends it keys.
 */
public class TestMidlet extends MIDlet {

   static TestMidlet instance;

   public static synchronized MIDlet start() {
      // Only the first call starts the emulator, and later calls return the same MIDlet.
      if (instance == null) {
         // the system class loader keeps the MIDlet's classes the same as the test's
         org.microemu.app.Headless.main(new String[] {"--usesystemclassloader", TestMidlet.class.getName()});
         // This relies on startApp having set instance by the time Headless.main returns.
         Navigator.setMidlet(instance);
      }
      return instance;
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
