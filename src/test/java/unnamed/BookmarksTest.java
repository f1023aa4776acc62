package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.AppHarness.*;

import org.junit.Test;

/** Jobs J7, J8, J9: verses picked in the reader become bookmarks, listed 25 a page; one opens the reader, one is deleted. */
public class BookmarksTest {

   /** Waits for the rows, then for the handler that filled them to be done, as it shows the list after. */
   static int rows(CanvasScreen list, int expected) throws InterruptedException {
      // Up to 5 s for the count; it may run out without a match, and the real size is returned for
      // the assertion.
      for (int i = 0; i < 100 && list.container.size() != expected; i++) Thread.sleep(50);
      final Object done = new Object();
      synchronized (done) { // the background channel handles its messages in order
         MessageHub.addListener(new MessageListener() {
            public void onMessage(Message m) {
               if (m.getPayload() == done) synchronized (done) { done.notify(); }
            }
         });
         // The marker is the lock object itself, so only this call's listener answers. It returns
         // once every earlier message on channel 2 has been handled.
         MessageHub.post(-1, 2, done);
         done.wait(5000);
      }
      return list.container.size();
   }

   static int chapter(int expected) throws InterruptedException {
      // Polls, up to 5 s, the chapter of the Bookmark the session holds under 3, which the reader
      // updates.
      for (int i = 0; i < 100 && ((Bookmark) Session.get(3)).getReference().getChapter() != expected; i++) Thread.sleep(50);
      return ((Bookmark) Session.get(3)).getReference().getChapter();
   }

   static int onServer() throws Exception {
      String url = System.getProperty("app.server") + "/2.3/bookmarks/items.json?user_id=1";
      // The "\\A" delimiter makes the Scanner return the whole body as one token.
      String json = new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8").useDelimiter("\\A").next();
      org.json.JSONObject data = new org.json.JSONObject(json).getJSONObject("response").optJSONObject("data");
      // A response without a data object counts as zero bookmarks.
      return data == null ? 0 : data.getInt("total");
   }

   @Test
   public void addListOpenAndDeleteSignedOutThenSignedIn() throws Exception {
      mainMenu();
      press(SELECT);
      ReaderScreen reader = (ReaderScreen) waitFor(ReaderScreen.class);
      rows(reader, 3);
      for (int v = 1; v <= 3; v++) { // select Genesis 1:1-3
         press(SELECT);
         press(DOWN);
      }
      // 3 selected verses copied 9 times give 27 local bookmarks.
      for (int i = 0; i < 9; i++) reader.fireCommand(Commands.COPY);
      BookmarkList local = (BookmarkList) Session.get(6);
      for (int i = 0; i < 100 && local.size() < 27; i++) Thread.sleep(50);
      assertEquals(27, local.size());
      press(RIGHT); // on to chapter 2
      assertEquals(2, chapter(2));

      press(RIGHT_SOFT);
      waitFor(MainMenuScreen.class);
      MessageHub.post(990010); // the "bookmarks" row
      BookmarksScreen list = (BookmarksScreen) waitFor(BookmarksScreen.class);
      // 27 bookmarks at 25 a page: 25 on page one, 2 on page two.
      assertEquals(25, rows(list, 25));
      press(RIGHT); // page 2
      assertEquals(2, rows(list, 2));
      list.onAction(Commands.DETAILS, list.container.itemAt(0));
      waitFor(DialogScreen.class);
      press(LEFT_SOFT); // yes
      // Deleting one on page two leaves 1 there and 26 locally.
      assertEquals(1, rows(list, 1));
      assertEquals(26, local.size());
      press(SELECT); // the bookmark opens the reader at Genesis 1
      waitFor(ReaderScreen.class);
      assertEquals(1, chapter(1));

      MessageHub.post(990008); // sign in: the local bookmarks go to the server
      waitFor(SignInScreen.class);
      MessageHub.post(200007, 2, new Object[] {"alice", "secret1"}); // the form's sign-in button
      // Signing in uploads all 26. Polls up to 10 s.
      for (int i = 0; i < 100 && onServer() < 26; i++) Thread.sleep(100);
      assertEquals(26, onServer());
      MessageHub.post(990010);
      waitFor(BookmarksScreen.class);
      assertEquals(25, rows(list, 25));
      list.onAction(Commands.DETAILS, list.container.itemAt(0));
      waitFor(DialogScreen.class);
      press(LEFT_SOFT);
      // Signed in, the delete reaches the server: 26 becomes 25.
      for (int i = 0; i < 100 && onServer() > 25; i++) Thread.sleep(50);
      assertEquals(25, onServer());
   }
}
