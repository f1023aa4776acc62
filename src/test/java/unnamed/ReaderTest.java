/*
 * Opens the reader from the main menu's first row, expects chapter 1, presses RIGHT and waits
 * until the first row shows chapter 2. Then it checks that the same screen is still shown, that
 * the session's bookmark moved to chapter 2, and that the rows hold verses 1, 2, 3… of that
 * chapter in order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job: the main menu's reader row opens the last-read chapter; RIGHT shows the next chapter's verses. */
public class ReaderTest {

   @Test
   public void readerOpensAndMovesToTheNextChapter() throws Exception {
      AppHarness.mainMenu();
      AppHarness.press(AppHarness.SELECT);
      ReaderScreen reader = (ReaderScreen) AppHarness.waitFor(ReaderScreen.class);
      assertEquals(1, chapterShown(reader));
      AppHarness.press(AppHarness.RIGHT);
      // The chapter change is not immediate, so this polls up to 100 times at 50 ms.
      for (int i = 0; i < 100 && chapterShown(reader) != 2; i++) {
         Thread.sleep(50);
      }
      assertTrue(AppHarness.waitFor(ReaderScreen.class) == reader);
      // Session slot 3 holds the last-read Bookmark, which must follow the move.
      assertEquals(2, ((Bookmark) Session.get(3)).getReference().getChapter());
      assertTrue(reader.container.size() > 0);
      for (int i = 0; i < reader.container.size(); i++) {
         ContentItem verse = (ContentItem) reader.container.itemAt(i).getAttribute("obj");
         assertEquals(2, verse.getReference().getChapter());
         assertEquals(i + 1, verse.getReference().getVerse());
      }
   }

   private static int chapterShown(ReaderScreen reader) {
      // An empty container gives 0, so the wait loop keeps polling until rows appear.
      Input first = reader.container.size() > 0 ? reader.container.itemAt(0) : null;
      return first == null ? 0 : ((ContentItem) first.getAttribute("obj")).getReference().getChapter();
   }
}
