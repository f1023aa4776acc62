package unnamed;

/**
 * Status and notes are cleared, but page keeps its value across a reset.
 */
public class PreferenceState extends LockedResettable {
  static PreferenceState instance = null;

  private Integer page = new Integer(1);
  private String status = null;
  private NoteCollection notes;

  /**
   * Lazily created without a lock; the synchronized block only waits out a running reset().
   */
  public static PreferenceState getInstance() {
    if (instance == null) {
      instance = new PreferenceState();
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

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public NoteCollection getNotes() {
    return notes;
  }

  public void setNotes(NoteCollection notes) {
    this.notes = notes;
  }

  /**
   * Page is left unchanged here, unlike status and notes.
   */
  protected void clear() {
    status = null;
    notes = null;
  }
}
