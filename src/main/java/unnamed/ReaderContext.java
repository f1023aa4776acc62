package unnamed;

public class ReaderContext extends ViewContext {
  /**
   * Turns a bookmark into a context: the chapter becomes the scroll position and the verse becomes
   * the offset.
   */
  public ReaderContext(Bookmark reference) {
    String title = reference.getTitle();
    String code = reference.getReference().getName();
    Integer chapter = new Integer(reference.getReference().getChapter());
    Integer verse = new Integer(reference.getReference().getVerse());

    Version version = new Version();
    version.setName(code);
    version.setCode(reference.getReference().getCode());

    Book2 bookmark = new Book2();
    bookmark.setTitle(title);

    setBookmark(bookmark);
    setItem(version);
    setScrollPos(chapter);
    setOffset(verse);
  }
}
