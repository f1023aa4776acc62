package unnamed;

import java.util.Vector;

/**
 * Holds a reference to the state of the screen.
 */
public class ViewContext {
  private Vector history;
  private VersionList versionList;
  private ItemCatalog catalog;
  private Language language;
  private Book2 bookmark;
  private Version item;
  private Integer scrollPos;
  private Passage passage;
  private Integer offset;

  public VersionList getVersionList() {
    return versionList;
  }

  /**
   * The history is replaced by the list's items, and a null list throws here.
   */
  public void setVersionList(VersionList versionList) {
    this.versionList = versionList;
    setHistory(versionList.getLanguages());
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

  public Language getLanguage() {
    return language;
  }

  public void setLanguage(Language language) {
    this.language = language;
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

  public Passage getPassage() {
    return passage;
  }

  public void setPassage(Passage passage) {
    this.passage = passage;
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
    this.versionList = that.getVersionList();
    this.history = that.getHistory();
    this.catalog = that.getCatalog();
    this.language = that.getLanguage();
    this.bookmark = that.getBookmark();
    this.item = that.getItem();
    this.passage = that.getPassage();
    this.scrollPos = that.getScrollPos();
    this.offset = that.getOffset();
  }

  /**
   * Replaces stale objects with the current ones looked up by name and id. Catalog, version list, item and
   * bookmark must be non-null.
   */
  public void rebind() {
    this.item = catalog.findByName(item.getName());
    // This must run before the language is read, since the language comes from the rebound bookmark.
    this.bookmark = versionList.get(bookmark.getCode());
    this.language = bookmark.getLanguage();
  }

  public void clear() {
    versionList = null;
    history = null;
    catalog = null;
    language = null;
    bookmark = null;
    item = null;
    passage = null;
    scrollPos = null;
    offset = null;
  }
}
