package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.AppHarness.*;

import java.util.Map;

import org.junit.Test;

/** Job: share from the main menu; signed out it asks to sign in first, then the ticked accounts get it. */
public class ShareTest {

   @Test
   public void mainMenuShareReachesTheStandInWithTheTickedAccounts() throws Exception {
      MainMenuScreen menu = mainMenu();
      menu.onCommand(Commands.shareCommand, menu);
      signIn("alice", "secret1"); // signed out: sign in first

      waitFor(ShareAccountsForm.class);
      press(SELECT); // untick the first account (Twitter)
      press(LEFT_SOFT); // share
      waitFor(MainMenuScreen.class);
      // The share is sent in the background, so poll up to about 5 s for ApiServer to record it.
      for (int i = 0; i < 100 && stubs.ApiServer.SHARES.isEmpty(); i++) Thread.sleep(50);

      Map<String, String> sent = stubs.ApiServer.SHARES.get(0);
      assertEquals(Strings.get(148), sent.get("message"));
      assertEquals(Strings.get(149), sent.get("link"));
      assertEquals("facebook", sent.get("connections"));
      // ApiServer adds the Basic-auth user's name, so this shows the share went out signed in.
      assertEquals("alice", sent.get("username"));
   }
}
