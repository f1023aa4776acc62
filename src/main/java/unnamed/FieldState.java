package unnamed;

/**
 * After reset() the note is null rather than an empty Note.
 */
public class FieldState extends LockedResettable {
  static FieldState instance = null;

  private Note note = new Note();

  public static FieldState getInstance() {
    if (instance == null) {
      instance = new FieldState();
    }
    synchronized (instance.getLock()) {
      return instance;
    }
  }

  public Note getNote() {
    return note;
  }

  public void setNote(Note note) {
    this.note = note;
  }

  /**
   * Callers of getNote() must handle null once this has run.
   */
  protected void clear() {
    note = null;
  }
}
