package unnamed;

/**
 * The note id starts at 1 and becomes null after reset().
 */
public class NoteState extends LockedResettable {
  private String note;
  private Integer noteId = new Integer(1);
  private SearchResult category;

  private static NoteState instance = null;

  /**
   * Lazily created without a lock; the synchronized block only waits out a running reset().
   */
  public static NoteState getInstance() {
    if (instance == null) {
      instance = new NoteState();
    }
    synchronized (instance.getLock()) {
      return instance;
    }
  }

  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public Integer getNoteId() {
    return noteId;
  }

  public void setNoteId(Integer noteId) {
    this.noteId = noteId;
  }

  public SearchResult getCategory() {
    return category;
  }

  public void setCategory(SearchResult category) {
    this.category = category;
  }

  /**
   * All three fields become null, so getNoteId() can return null after a reset.
   */
  public void clear() {
    category = null;
    noteId = null;
    note = null;
  }
}
