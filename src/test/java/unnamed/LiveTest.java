package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.AppHarness.*;

import org.junit.Test;

/** Job: find a live event, open its poll, answer it (signing in when asked) and see the tally. */
public class LiveTest {

   @Test
   public void pollAnswerShowsTheResultsWithIt() throws Exception {
      mainMenu();
      for (int i = 0; i < 4; i++) press(DOWN);
      press(SELECT);
      waitFor(LoadingView.class);
      MessageHub.post(200034, 2, "Springfield"); // what the search button posts for the typed text
      for (int i = 0; i < 100 && ContentState.getInstance().getAuthor() == null; i++) Thread.sleep(50);
      Thread.sleep(300);
      press(DOWN);
      press(SELECT);
      waitFor(BookmarkMenu.class);
      for (int i = 0; i < 6; i++) press(DOWN);
      press(SELECT);
      LiveEventItemPoll poll = (LiveEventItemPoll) ContentState.getInstance().getPayload();
      waitFor(LiveEventScreen.class);
      press(DOWN);
      press(SELECT); // the second answer, signed out
      signIn("bob", "secret2");
      waitFor(ReadingPlanScreen.class);
      PollResponse answer = (PollResponse) ContentState.getInstance().getLocation().getResponses().elementAt(1);
      assertEquals(poll.getPollResponses().elementAt(1), answer.getResponse());
      assertEquals(100, (int) answer.getPercentage());
   }
}
