package unnamed;

/**
 * After reset() the tree is null rather than an empty Note.
 */
public class FieldState extends LockedResettable {
  static FieldState instance = null;

  private Note tree = new Note();

  public static FieldState getInstance() {
    if (instance == null) {
      instance = new FieldState();
    }
    synchronized (instance.getLock()) {
      return instance;
    }
  }

  public Note getTree() {
    return tree;
  }

  public void setTree(Note tree) {
    this.tree = tree;
  }

  /**
   * Callers of getTree() must handle null once this has run.
   */
  protected void clear() {
    tree = null;
  }
}
