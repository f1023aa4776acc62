package unnamed;

/**
 * The cursor is not cleared by reset(); only the two reading states are.
 */
public class DualCursorState extends LockedResettable {
  private ReadingState primary = new ReadingState();
  private ReadingState secondary = new ReadingState();
  private ReadingPlan cursor;

  private static DualCursorState instance = null;

  public static DualCursorState getInstance() {
    if (instance == null) {
      instance = new DualCursorState();
    }
    synchronized (instance.getLock()) {
      return instance;
    }
  }

  private DualCursorState() {
  }

  public ReadingState getPrimary() {
    return primary;
  }

  public ReadingState getSecondary() {
    return secondary;
  }

  public ReadingPlan getCursor() {
    return cursor;
  }

  public void setCursor(ReadingPlan cursor) {
    this.cursor = cursor;
  }

  /**
   * The ReadingState objects are kept and emptied in place, so references others hold stay valid.
   */
  public void clear() {
    primary.clear();
    secondary.clear();
  }
}
