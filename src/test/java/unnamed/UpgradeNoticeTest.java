package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

/** Job: the upgrade notice at start; ticked and confirmed, it does not show again after a restart. */
public class UpgradeNoticeTest {

   @Test
   public void dismissedNoticeStaysAwayAfterRestart() throws Exception {
      AppHarness.start();
      AppHarness.waitFor(DialogScreen.class);
      AppHarness.press(AppHarness.UP); // the "don't show this again" box
      AppHarness.press(AppHarness.SELECT);
      AppHarness.press(AppHarness.LEFT_SOFT);
      AppHarness.waitFor(MainMenuScreen.class);
      // 1.0.2.1600 is the newer of ApiServer's two upgrade notices.
      assertTrue(Session.isUpgradeDismissed("1.0.2.1600"));

      // Restart: the session is emptied and the start message posted again, so the dismissed
      // version can only come back from the stored options. Only a start that shows no notice
      // posts 990006 (the main menu) by itself; the stand-in's older notice must not show either.
      final Vector menuShown = new Vector();
      // The listener is added before the message is posted, so the menu message cannot be missed.
      MessageHub.addListener(new MessageListener() {
         public void onMessage(Message m) {
            if (m.getType() == 990006) menuShown.addElement(m);
         }
      });
      Session.state = new Object[30];
      MessageHub.post(4);
      // Polls up to 200 × 50 ms, about 10 s.
      for (int i = 0; i < 200 && menuShown.isEmpty(); i++) Thread.sleep(50);
      assertTrue(Session.isUpgradeDismissed("1.0.2.1600"));
      assertTrue(!menuShown.isEmpty());
      AppHarness.waitFor(MainMenuScreen.class);
   }
}
