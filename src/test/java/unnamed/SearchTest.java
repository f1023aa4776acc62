/*
 * Opens Bible search through the main menu's search command and types "light" into the text box.
 * It confirms with Select and runs the search, then expects NoteState to hold the query and a
 * total of 4, with 4 rows listed. The text box is an lcdui screen rather than the canvas, so its
 * command is fired through MicroEmulator's display access.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** Job: the main menu's search command, a query typed and searched, the stand-in's matches listed. */
public class SearchTest {

   @Test
   public void searchListsTheStandInMatches() throws Exception {
      MainMenuScreen menu = AppHarness.mainMenu();
      menu.onCommand(Commands.searchCommand, menu);
      AppHarness.waitFor(BibleSearchScreen.class);

      AppHarness.press(AppHarness.UP);
      AppHarness.press(AppHarness.SELECT);
      Display display = Display.getDisplay(AppHarness.midlet);
      // Waits up to about five seconds for the Display to switch to the text box before casting
      // it.
      for (int i = 0; i < 100 && !(display.getCurrent() instanceof TextBoxScreen); i++) Thread.sleep(50);
      TextBoxScreen box = (TextBoxScreen) display.getCurrent();
      box.setString("light");
      MIDletBridge.getMIDletAccess(AppHarness.midlet).getDisplayAccess().commandAction(Commands.SELECT, box);
      // Key presses go to the canvas, so this waits until the Display shows a Canvas again.
      for (int i = 0; i < 100 && !(display.getCurrent() instanceof Canvas); i++) Thread.sleep(50);
      AppHarness.press(AppHarness.DOWN);
      AppHarness.press(AppHarness.SELECT);

      Panel rows = (Panel) AppHarness.waitFor(BibleSearchScreen.class).container.itemAt(0);
      for (int i = 0; i < 100 && rows.size() == 0; i++) Thread.sleep(50);
      assertEquals("light", NoteState.getInstance().getQuery());
      assertEquals(4, NoteState.getInstance().getResults().getTotal());
      // The total and the listed rows must both be 4.
      assertEquals(4, rows.size());
   }
}
