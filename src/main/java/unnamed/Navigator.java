package unnamed;

import java.util.Vector;

import javax.microedition.midlet.MIDlet;

/**
 * Keeps the screen stack, with the top screen as the last element; showScreen tracks which screen
 * is displayed.
 */
public class Navigator {

   static MIDlet midlet;
   static CanvasScreen currentScreen;

   public static void setMidlet(MIDlet midlet) {
      Navigator.midlet = midlet;
   }

   public static MIDlet getMidlet() {
      return midlet;
   }
   public static Vector screenStack = new Vector();

   public static int getScreenCount() {
      return screenStack.size();
   }

   /**
    * Removing the screen first keeps each screen in the stack at most once, so pushing one that is
    * already there moves it to the top.
    */
   public static void push(CanvasScreen screen) {
      // a screen shown while the wait screen is on top takes its place
      if (LoadingAlert.alert != null && Navigator.peek() == LoadingAlert.alert) Navigator.removeScreen(LoadingAlert.alert);
      Navigator.removeScreen(screen);
      screenStack.addElement(screen);
      Navigator.showScreen(screen);
   }

   public static void removeScreen(CanvasScreen screen) {
      screenStack.removeElement(screen);
   }

   public static CanvasScreen peek() {
      if (screenStack.size() == 0) return null;
      return (CanvasScreen)screenStack.lastElement();
   }

   /**
    * Throws on an empty stack because the size would go negative. Once the stack is empty, peek
    * returns null and showScreen does nothing.
    */
   public static void pop() {
      screenStack.setSize(screenStack.size() - 1);
      Navigator.showScreen(Navigator.peek());
   }

   /**
    * For stack A,B,C, popTo(B) first cuts it to A,B and the pop then leaves A. A screen not in the
    * stack leaves everything unchanged.
    */
   public static void popTo(CanvasScreen screen) {
      int index = screenStack.indexOf(screen);
      if (index >= 0) {
         screenStack.setSize(index + 1);
         // show previous screen, which is now at top of stack
         Navigator.pop();
      }
   }

   /**
    * Holds at most one element; a screen not in the stack gets an empty vector.
    */
   public static Vector getBackCommands(CanvasScreen screen) {
      Vector commands = new Vector();
      int index = screenStack.indexOf(screen);
      if (index < 0) return commands;
      // nothing is added for the bottom screen of the stack
      if (index > 0) commands.addElement(Commands.backOption);
      return commands;
   }

   /**
    * Clears the lists of every stacked list screen except the given one, whatever its position in
    * the stack.
    */
   private static void pauseOthers(CanvasScreen except) {
      for (int i = 0; i < screenStack.size(); i++) {
         CanvasScreen screen = (CanvasScreen)screenStack.elementAt(i);
         if (screen instanceof AbstractListScreen && screen != except) {
            ((AbstractListScreen)screen).clearLists();
         }
      }
   }

   /**
    * Showing the screen that is already current does nothing; list screens are refreshed and
    * repopulated before display.
    */
   public static void showScreen(CanvasScreen screen) {
      if (screen == null) return;
      if (screen != currentScreen) {
         if (screen instanceof AbstractListScreen) {
            AbstractListScreen listScreen = (AbstractListScreen)screen;
            listScreen.refresh();
            listScreen.populateItems();
         }
         CanvasScreen oldScreen = currentScreen;
         ScreenHooks.beforeShow(screen);
         DisplayablePanel.get(midlet).show(screen);
         currentScreen = screen;
         // dialogs leave the other list screens untouched
         if (!(currentScreen instanceof DialogScreen)) {
            Navigator.pauseOthers(currentScreen);
         }
      }
   }

   /**
    * The wait screen is on top: it leaves the stack and the screen below is shown again.
    */
   public static void refresh() {
      Navigator.pop();
   }

   /**
    * Takes the screen off the stack wherever it is and shows the top screen again.
    */
   public static void navigate(CanvasScreen screen) {
      Navigator.removeScreen(screen);
      Navigator.showScreen(Navigator.peek());
   }

   /**
    * The class names of the stacked screens, bottom first, for debug output.
    */
   public static String getPath() {
      StringBuffer path = new StringBuffer();
      for (int i = 0; i < screenStack.size(); i++) {
         path.append('/').append(screenStack.elementAt(i).getClass().getName());
      }
      return path.toString();
   }

   /**
    * The current screen may also be in the stack, in which case it is activated twice.
    */
   public static void refreshCurrent() {
      if (currentScreen != null) {
         currentScreen.setActive(true);
      }
      for (int i = 0; i < screenStack.size(); i++) {
         ((CanvasScreen)screenStack.elementAt(i)).setActive(true);
      }
   }

}
