package unnamed;

/**
 * Zoom starts at 1 but becomes null after reset(), so callers must handle a null zoom.
 */
public class ViewState extends LockedResettable {
  static ViewState instance = null;

  private Integer zoom = new Integer(1);
  private String caption = null;
  private NoteCollection theme;
  private ReferenceList root;

  /**
   * Lazily created under the class lock; the synchronized block only waits out a running reset().
   */
  public static synchronized ViewState getInstance() {
    if (instance == null) {
      instance = new ViewState();
    }
    synchronized (instance.getLock()) {
      return instance;
    }
  }

  public Integer getZoom() {
    return zoom;
  }

  public void setZoom(Integer zoom) {
    this.zoom = zoom;
  }

  public String getCaption() {
    return caption;
  }

  public void setCaption(String caption) {
    this.caption = caption;
  }

  public NoteCollection getTheme() {
    return theme;
  }

  public void setTheme(NoteCollection theme) {
    this.theme = theme;
  }

  public ReferenceList getRoot() {
    return root;
  }

  public void setRoot(ReferenceList root) {
    this.root = root;
  }

  /**
   * Every field ends up null, including zoom, whose initial value was 1.
   */
  protected void clear() {
    zoom = null;
    caption = null;
    theme = null;
    root = null;
  }
}
