package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static unnamed.AppHarness.*;

import org.junit.Test;

/**
 * Job: find a live event, open its poll, answer it (signing in when asked) and see the tally; then send
 * a prayer request, where a blank field keeps the form with what was typed.
 */
public class LiveTest {

   @Test
   public void pollAnswerShowsTheResultsWithIt() throws Exception {
      mainMenu();
      for (int i = 0; i < 4; i++) press(DOWN);
      press(SELECT);
      waitFor(LiveEventSearchScreen.class);
      MessageHub.post(200034, 2, "Springfield"); // what the search button posts for the typed text
      // Polls up to 5 s for the results, then gives the list 300 ms to show them.
      for (int i = 0; i < 100 && ContentState.getInstance().getLiveEvents() == null; i++) Thread.sleep(50);
      Thread.sleep(300);
      press(DOWN);
      press(SELECT);
      waitFor(LiveEventMenu.class);
      for (int i = 0; i < 6; i++) press(DOWN);
      press(SELECT);
      // Read before the screen appears: the payload is the poll being opened.
      LiveEventItemPoll poll = (LiveEventItemPoll) ContentState.getInstance().getPayload();
      waitFor(LiveEventScreen.class);
      press(DOWN);
      press(SELECT); // the second answer, signed out
      // Answering signed out brings the sign-in prompt. After signing in, the answer goes through
      // and the results show.
      signIn("bob", "secret2");
      waitFor(PollResultsScreen.class);
      // Index 1 is the second answer, the one pressed.
      PollResponse answer = (PollResponse) ContentState.getInstance().getPollResult().getResponses().elementAt(1);
      assertEquals(poll.getPollResponses().elementAt(1), answer.getResponse());
      assertEquals(100, (int) answer.getPercentage());

      press(RIGHT_SOFT); // back to the event's list
      waitFor(LiveEventMenu.class);
      press(DOWN);
      press(DOWN);
      press(SELECT);
      LiveEventScreen form = (LiveEventScreen) waitFor(LiveEventScreen.class);
      for (int i = 0; i < 100 && form.getFocusedItem() == null; i++) Thread.sleep(50); // focused once laid out
      ((InputField) form.getFocusedItem()).setText("For rain"); // what the text box's Select does
      press(DOWN);
      ((InputField) form.getFocusedItem()).setText("Ann");
      press(DOWN);
      press(DOWN);
      // The blank contact brings a dialog. Closing it returns the same form, with the typed text
      // kept.
      press(SELECT); // Submit, the contact blank
      waitFor(DialogScreen.class);
      press(RIGHT_SOFT);
      assertSame(form, waitFor(LiveEventScreen.class));
      press(UP);
      ((InputField) form.getFocusedItem()).setText("ann@example.org");
      press(DOWN);
      press(SELECT);
      waitFor(LiveEventMenu.class);
      assertEquals("For rain", stubs.ApiServer.PRAYERS.get(0).get("prayer"));
      press(RIGHT_SOFT); // the list goes back to the search
      waitFor(LiveEventSearchScreen.class);
   }
}
