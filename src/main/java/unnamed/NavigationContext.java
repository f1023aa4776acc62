package unnamed;

/**
 * Singleton without the shared lock; it is never reset and has no clear().
 */
public class NavigationContext {
  static NavigationContext instance;
  private Note tree = new Note();
  private ReferenceList root;
  private int depth;

  public int getDepth() {
    return depth;
  }

  public void setDepth(int depth) {
    this.depth = depth;
  }

  public static NavigationContext getInstance() {
    if (instance == null) {
      instance = new NavigationContext();
    }
    return instance;
  }

  /**
   * Builds a fresh list, so later changes to the tree are not reflected in it until this runs
   * again.
   */
  public void createRoot() {
    root = new ReferenceList();
    root.addAll(tree.getReference());
  }

  public Note getTree() {
    return tree;
  }

  public ReferenceList getRoot() {
    return root;
  }

  public ReferenceList setRoot(ReferenceList root) {
    return this.root = root;
  }

  public void setTree(Note tree) {
    this.tree = tree;
  }
}
