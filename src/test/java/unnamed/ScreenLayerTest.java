package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static unnamed.AppHarness.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Screens on the canvas of a headless MicroEmulator: Navigator shows and removes them, keys reach
 * the focused item and the soft-key bar.
 */
public class ScreenLayerTest {

   /** A screen with two rows; the item commands reach its onAction. */
   static class RowScreen extends BaseScreen implements ItemCommandListener {
      TextItem first = new TextItem(null, "first", Config.listItemStyle);
      TextItem second = new TextItem(null, "second", Config.listItemStyle);
      Input chosen;
      LabeledCommand command;

      RowScreen() {
         super(Config.screenContext);
         first.setDefaultCommand(Commands.SELECT);
         first.setItemCommandListener(this);
         append(first);
         second.setDefaultCommand(Commands.SELECT);
         second.addItemCommand(Commands.DELETE);
         second.setItemCommandListener(this);
         append(second);
         addCommand(Commands.BACK);
      }

      public String getTitle() {
         return "rows";
      }

      public void onAction(LabeledCommand command, Input item) {
         this.command = command;
         chosen = item;
      }
   }

   /**
    * JUnit makes a new instance for each test method, so every test gets fresh screens.
    */
   final RowScreen below = new RowScreen(), top = new RowScreen();

   @BeforeClass
   public static void startDevice() {
      TestMidlet.start();
      // what MainEventHandler does with 998881: back to the screen below
      MessageHub.addListener(new MessageListener() {
         public void onMessage(Message msg) {
            // Navigator.popTo takes the payload as the screen to return to.
            if (msg.getType() == 998881) Navigator.popTo((CanvasScreen) msg.getPayload());
         }
      });
   }

   @Before
   public void emptyStack() {
      // Navigator's stack is static and shared across tests in this JVM. Clearing it makes each
      // test start empty.
      Navigator.screenStack.removeAllElements();
   }

   static void waitFor(CanvasScreen screen) throws InterruptedException {
      // Up to 2 s for the panel to show the screen.
      for (int i = 0; i < 100 && Config.activePanel.getCurrent() != screen; i++) Thread.sleep(20);
      assertSame(screen, Config.activePanel.getCurrent());
   }

   void pushBelowAndTop() {
      Navigator.push(below);
      Navigator.push(top);
   }

   @Test
   public void pushShowsAndPopReturnsToTheScreenBelow() throws Exception {
      pushBelowAndTop();
      // Checked without waiting: push shows the screen at once.
      assertSame(top, Config.activePanel.getCurrent());
      assertSame(top, Navigator.peek());
      Navigator.pop();
      assertSame(below, Config.activePanel.getCurrent());
      // Only the screen below remains.
      assertEquals(1, Navigator.getScreenCount());
   }

   @Test
   public void keysReachTheFocusedItemsListener() throws Exception {
      RowScreen screen = new RowScreen();
      Navigator.push(screen);
      // Keys are pressed only once the canvas is on the display.
      for (int i = 0; i < 100 && !Config.activePanel.isShown(); i++) Thread.sleep(20);
      // The first row is focused when the screen opens.
      press(SELECT);
      assertSame(screen.first, screen.chosen);
      press(DOWN);
      press(SELECT);
      assertSame(screen.second, screen.chosen);
      // the left soft key offers the focused item's other command
      press(LEFT_SOFT);
      assertSame(Commands.DELETE, screen.command);
   }

   @Test
   public void backClosesTheScreen() throws Exception {
      pushBelowAndTop();
      // The right soft key carries BACK, and closing goes through the listener added in
      // startDevice.
      press(RIGHT_SOFT);
      waitFor(below);
      assertSame(below, Navigator.peek());
   }

   @Test
   public void aTimedAlertStaysItsTimeThenShowsTheScreenBelow() throws Exception {
      Navigator.push(below);
      TimedAlertScreen alert = new TimedAlertScreen();
      alert.show("Saved");
      Navigator.showScreen(alert); // over the top screen, which it goes back to
      // 500 ms in, the alert still shows. About 3.1 s in, it has handed back to the screen below.
      Thread.sleep(500);
      assertSame(alert, Config.activePanel.getCurrent());
      Thread.sleep(2600);
      waitFor(below);
   }

   /** Nothing read yet: the reader is in its empty state, and the day keys are not its. */
   @Test
   public void theEmptyReaderLeavesTheDayKeys() {
      ReaderScreen reader = new ReaderScreen(Config.readerStyle);
      reader.buildPage();
      assertFalse(reader.onKeyPressed(RIGHT, Canvas.RIGHT));
      assertFalse(reader.onKeyPressed(LEFT, Canvas.LEFT));
   }

   @Test
   public void aScreenShownOverTheWaitScreenReplacesIt() throws Exception {
      Navigator.push(below);
      Navigator.push(LoadingAlert.currentAlert());
      RowScreen result = new RowScreen();
      Navigator.push(result);
      // The wait screen is replaced, so there are 2 screens and not 3.
      assertEquals(2, Navigator.getScreenCount());
      Navigator.push(LoadingAlert.currentAlert());
      // the request came back without a screen of its own: the one below reappears
      BaseController.switchScreen();
      // With the wait screen on top and no new screen, the previous result screen shows again.
      assertSame(result, Config.activePanel.getCurrent());
   }
}
