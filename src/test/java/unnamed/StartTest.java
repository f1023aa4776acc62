package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job: the MIDlet starts against the stand-in, shows the notice, then the main menu with its texts. */
public class StartTest {

   @Test
   public void startReachesTheMainMenu() throws Exception {
      MainMenuScreen menu = AppHarness.mainMenu();
      // the texts are loaded, and the commands took their labels from them
      assertTrue(Strings.get(140).length() > 0);
      assertEquals(Strings.get(140), Commands.menuCommand.getLabel());
      // The menu rows are the container's last item, and nothing before it is counted.
      Panel rows = (Panel) menu.container.itemAt(menu.container.size() - 1);
      String[] tags = {"reader", "notes", "plans", "bookmarks", "live", "settings"};
      assertEquals(tags.length, rows.size());
      for (int i = 0; i < tags.length; i++) {
         // Each row's first item carries its tag in the "obj" attribute, in this order.
         assertEquals(tags[i], ((Panel) rows.itemAt(i)).itemAt(0).getAttribute("obj"));
      }
   }
}
