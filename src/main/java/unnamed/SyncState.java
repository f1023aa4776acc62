/*
 * Single shared pair of view contexts plus an integer mode. The two contexts are final, and only
 * their contents change. The copy methods assign each field's reference across, so afterwards both
 * contexts point at the same objects. reset() empties both but leaves mode as it was.
 */
package unnamed;

public class SyncState extends LockedResettable {
  private final ViewContext primary = new ViewContext();
  private final ViewContext secondary = new ViewContext();

  private static SyncState instance = null;
  private int mode;

  private SyncState() {
  }

  public static SyncState getInstance() {
    if (instance == null) {
      instance = new SyncState();
    }
    synchronized (instance.getLock()) {
      return instance;
    }
  }

  public ViewContext getPrimary() {
    return primary;
  }

  public int getMode() {
    return mode;
  }

  public void setMode(int mode) {
    this.mode = mode;
  }

  public ViewContext getSecondary() {
    return secondary;
  }

  public void copyPrimaryToSecondary() {
    secondary.copyFrom(primary);
  }

  public void copySecondaryToPrimary() {
    primary.copyFrom(secondary);
  }

  public void clear() {
    primary.clear();
    secondary.clear();
    // Also empties App.screens; the Navigator's stack is left as it is.
    App.screens.clear();
  }
}
