package unnamed;

import java.util.Vector;

/**
 * Holds a reference to the state of the screen.
 */
public class ViewContext {
  private Vector history;
  private VersionList page;
  private ItemCatalog catalog;
  private Language cursor;
  private Book2 bookmark;
  private Version item;
  private Integer scrollPos;
  private Passage selection;
  private Integer offset;

  public VersionList getPage() {
    return page;
  }

  /**
   * The history is replaced by the page's items, and a null page throws here.
   */
  public void setPage(VersionList page) {
    this.page = page;
    setHistory(page.getLanguages());
  }

  public Vector getHistory() {
    return history;
  }

  public void setHistory(Vector history) {
    this.history = history;
  }

  public ItemCatalog getCatalog() {
    return catalog;
  }

  public void setCatalog(ItemCatalog catalog) {
    this.catalog = catalog;
  }

  public Language getCursor() {
    return cursor;
  }

  public void setCursor(Language cursor) {
    this.cursor = cursor;
  }

  public Book2 getBookmark() {
    return bookmark;
  }

  public void setBookmark(Book2 bookmark) {
    this.bookmark = bookmark;
  }

  public Version getItem() {
    return item;
  }

  public void setItem(Version item) {
    this.item = item;
  }

  public Passage getSelection() {
    return selection;
  }

  public void setSelection(Passage selection) {
    this.selection = selection;
  }

  public Integer getScrollPos() {
    return scrollPos;
  }

  public void setScrollPos(Integer scrollPos) {
    this.scrollPos = scrollPos;
  }

  public Integer getOffset() {
    return offset;
  }

  public void setOffset(Integer offset) {
    this.offset = offset;
  }

  /**
   * A shallow copy: both contexts then share the same objects.
   */
  public void copyFrom(ViewContext that) {
    this.page = that.getPage();
    this.history = that.getHistory();
    this.catalog = that.getCatalog();
    this.cursor = that.getCursor();
    this.bookmark = that.getBookmark();
    this.item = that.getItem();
    this.selection = that.getSelection();
    this.scrollPos = that.getScrollPos();
    this.offset = that.getOffset();
  }

  /**
   * Replaces stale objects with the current ones looked up by name and id. Catalog, page, item and
   * bookmark must be non-null.
   */
  public void rebind() {
    this.item = catalog.findByName(item.getName());
    // This must run before the cursor is read, since the cursor comes from the rebound bookmark.
    this.bookmark = page.get(bookmark.getCode());
    this.cursor = bookmark.getLanguage();
  }

  public void clear() {
    page = null;
    history = null;
    catalog = null;
    cursor = null;
    bookmark = null;
    item = null;
    selection = null;
    scrollPos = null;
    offset = null;
  }
}
