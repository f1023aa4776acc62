/*
 * Base for controllers that register themselves with MessageHub on construction; its static
 * helpers push or switch to LoadingAlert's current alert on the Navigator stack.
 */
package unnamed;

public abstract class BaseController implements MessageListener {
  public BaseController() {
    MessageHub.addFirstListener(this);
  }

  public abstract void execute();

  public static void show(CanvasScreen a) {
    Navigator.push(a);
  }

  public static void showHome() {
    showLocation((String) null);
  }

  /**
   * The id is ignored, and the current alert from LoadingAlert is always shown.
   */
  public static void showLocation(String id) {
    show(LoadingAlert.currentAlert());
  }

  /**
   * Compares by identity: if the alert is already on top it is only refreshed, otherwise Navigator
   * navigates to it and the path is printed before and after.
   */
  public static void switchScreen() {
    CanvasScreen current = Navigator.peek();
    CanvasScreen alert = LoadingAlert.currentAlert();

    if (current == alert) {
      Navigator.refresh();
    } else {
      System.out.println(">> " + Navigator.getPath());
      Navigator.navigate(LoadingAlert.currentAlert());
      System.out.println(">> " + Navigator.getPath());
    }
  }
}
