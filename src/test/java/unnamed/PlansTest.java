package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.AppHarness.*;

import org.junit.Test;

/** Job: pick a library plan's last day from its calendar, subscribe to it (signing in on the way), read today's first reading, reopen the day: still read. */
public class PlansTest {

   static ReadingPlanDetails dayAfter(ReadingPlanDetails old) throws Exception {
      waitFor(PlanDayScreen.class);
      // Waits for a details object other than old. With null, any loaded details will do.
      for (int i = 0; i < 100 && SessionData.getInstance().getPlanDetails() == old; i++) Thread.sleep(50);
      return SessionData.getInstance().getPlanDetails();
   }

   @Test
   public void readingMarkedReadStaysRead() throws Exception {
      mainMenu();
      press(DOWN);
      press(DOWN);
      press(SELECT); // Reading plans, signed out: the library
      Panel results = (Panel) waitFor(PagedResultsScreen.class).container.itemAt(2);
      assertTrue(results.itemAt(0) instanceof Panel); // the plans, with no "No plans here." above them
      for (int i = 0; i < 5; i++) press(DOWN); // past the four categories to "Beginnings"
      press(SELECT);
      PlanDetailScreen detail = (PlanDetailScreen) waitFor(PlanDetailScreen.class);
      for (int i = 0; i < 3; i++) press(DOWN);
      press(SELECT); // Calendar, not started: the plan's days from today
      waitFor(DateRangeScreen.class);
      int days = detail.plan.getTotalDays();
      // The calendar starts on day 1, so days minus 1 presses reach the last day.
      for (int i = 1; i < days; i++) press(RIGHT);
      press(SELECT); // the last day
      assertEquals(days, dayAfter(null).getDay());
      press(RIGHT_SOFT);
      waitFor(DateRangeScreen.class);
      press(RIGHT_SOFT);
      waitFor(PlanDetailScreen.class);
      for (int i = 0; i < 3; i++) press(UP);
      press(SELECT); // Start this plan
      signIn("alice", "secret1");
      waitFor(SimpleResultsScreen.class); // my plans, now with the plan
      assertEquals("Beginnings", DualCursorState.getInstance().getMyPlans().getPlans().getPlan(0).getName());
      press(SELECT);
      waitFor(PlanDetailScreen.class);
      // The subscription arrives after the screen shows. Waiting keeps SELECT from acting on the
      // menu of a plan not started.
      for (int i = 0; i < 100 && detail.plan.getSubscription() == null; i++) Thread.sleep(50);

      press(SELECT); // Today's reading
      ReadingPlanDetails day = dayAfter(null);
      // In a fresh subscription the first reading is not yet done.
      assertTrue(!day.getAdjustedDays().getReferenceAt(0).isCompleted());
      press(SELECT); // the first reading: its text, and marked read
      waitFor(PlanReadingScreen.class);
      press(RIGHT_SOFT);
      waitFor(PlanDayScreen.class);
      press(RIGHT_SOFT);
      waitFor(PlanDetailScreen.class);
      press(SELECT); // Today's reading again
      // Passing the current details makes this wait for the reloaded day, not the stale one.
      day = dayAfter(SessionData.getInstance().getPlanDetails());
      assertTrue(day.getAdjustedDays().getReferenceAt(0).isCompleted());
   }
}
