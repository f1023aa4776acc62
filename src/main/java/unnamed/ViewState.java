package unnamed;

/**
 * Page starts at 1 but becomes null after reset(), so callers must handle a null page.
 */
public class ViewState extends LockedResettable {
  static ViewState instance = null;

  private Integer page = new Integer(1);
  private String caption = null;
  private NoteCollection notes;
  private ReferenceList references;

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

  public Integer getPage() {
    return page;
  }

  public void setPage(Integer page) {
    this.page = page;
  }

  public String getCaption() {
    return caption;
  }

  public void setCaption(String caption) {
    this.caption = caption;
  }

  public NoteCollection getNotes() {
    return notes;
  }

  public void setNotes(NoteCollection notes) {
    this.notes = notes;
  }

  public ReferenceList getReferences() {
    return references;
  }

  public void setReferences(ReferenceList references) {
    this.references = references;
  }

  /**
   * Every field ends up null, including page, whose initial value was 1.
   */
  protected void clear() {
    page = null;
    caption = null;
    notes = null;
    references = null;
  }
}
