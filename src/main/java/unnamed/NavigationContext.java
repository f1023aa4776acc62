package unnamed;

/**
 * Singleton without the shared lock; it is never reset and has no clear().
 */
public class NavigationContext {
  static NavigationContext instance;
  private Note note = new Note();
  private ReferenceList references;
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
   * Builds a fresh list, so later changes to the note are not reflected in it until this runs
   * again.
   */
  public void createReferences() {
    references = new ReferenceList();
    references.addAll(note.getReference());
  }

  public Note getNote() {
    return note;
  }

  public ReferenceList getReferences() {
    return references;
  }

  public ReferenceList setReferences(ReferenceList references) {
    return this.references = references;
  }

  public void setNote(Note note) {
    this.note = note;
  }
}
