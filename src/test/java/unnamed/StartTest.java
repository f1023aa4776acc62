package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Job: the MIDlet starts against the stand-in, shows the notice, then the main menu with its texts. */
public class StartTest {

   @Test
   public void startReachesTheMainMenu() throws Exception {
      AppHarness.start();
      AppHarness.waitFor(DialogScreen.class);
      AppHarness.press(AppHarness.LEFT_SOFT);
      MainMenuScreen menu = (MainMenuScreen) AppHarness.waitFor(MainMenuScreen.class);
      assertEquals(Strings.get(140), Commands.menuCommand.getLabel());
      System.out.println("MENU " + menu.getTitle() + " " + menu.container.size());
   }
}
