package unnamed;

public class ProgressState extends LockedResettable {
  /**
   * Starts at 1, but clear() sets it to null rather than back to 1.
   */
  private Integer count = new Integer(1);
  private BookmarkList selection;

  private static ProgressState instance = null;

  /**
   * Lazily created singleton whose lock only serialises against reset().
   */
  public static ProgressState getInstance() {
    if (instance == null) {
      instance = new ProgressState();
    }
    synchronized (instance.getLock()) {
      return instance;
    }
  }

  public Integer getCount() {
    return count;
  }

  public void setCount(Integer count) {
    this.count = count;
  }

  public BookmarkList getSelection() {
    return selection;
  }

  public void setSelection(BookmarkList selection) {
    this.selection = selection;
  }

  public void clear() {
    count = null;
    selection = null;
  }
}
