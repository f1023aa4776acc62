/*
 * Shared holder for a page number, starting at 1, and a bookmark list. reset() sets both to null,
 * so getPage() can return null afterwards.
 */
package unnamed;

public class ProgressState extends LockedResettable {
  private Integer page = new Integer(1);
  private BookmarkList bookmarks;

  private static ProgressState instance = null;

  public static ProgressState getInstance() {
    if (instance == null) {
      instance = new ProgressState();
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

  public BookmarkList getBookmarks() {
    return bookmarks;
  }

  public void setBookmarks(BookmarkList bookmarks) {
    this.bookmarks = bookmarks;
  }

  public void clear() {
    page = null;
    bookmarks = null;
  }
}
