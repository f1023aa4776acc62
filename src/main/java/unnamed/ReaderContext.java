/*
 * Turns a saved Bookmark into a ViewContext. The book name becomes the item's name and the
 * reference code its abbreviation. The bookmark's version string becomes the Book2 code, the
 * chapter the scroll position and the verse the offset.
 */
package unnamed;

public class ReaderContext extends ViewContext {
  public ReaderContext(Bookmark reference) {
    // The bookmark and its reference must be non-null.
    String title = reference.getVersion();
    String code = reference.getReference().getBookName();
    Integer chapter = new Integer(reference.getReference().getChapter());
    Integer verse = new Integer(reference.getReference().getVerse());

    Version version = new Version();
    version.setName(code);
    version.setAbbreviation(reference.getReference().getCode());

    Book2 bookmark = new Book2();
    bookmark.setCode(title);

    setBookmark(bookmark);
    setItem(version);
    setScrollPos(chapter);
    setOffset(verse);
  }

  // Other names the callers use for the context's members.

  public Book2 getBook() {
    return getBookmark();
  }

  public Version getVersion() {
    return getItem();
  }

  public Integer getChapter() {
    return getScrollPos();
  }
}
