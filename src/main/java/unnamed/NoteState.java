package unnamed;

/**
 * The page number starts at 1 and becomes null after reset().
 */
public class NoteState extends LockedResettable {
  private String query;
  private Integer page = new Integer(1);
  private SearchResult results;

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

  public String getQuery() {
    return query;
  }

  public void setQuery(String query) {
    this.query = query;
  }

  public Integer getPage() {
    return page;
  }

  public void setPage(Integer page) {
    this.page = page;
  }

  public SearchResult getResults() {
    return results;
  }

  public void setResults(SearchResult results) {
    this.results = results;
  }

  /**
   * All three fields become null, so getPage() can return null after a reset.
   */
  public void clear() {
    results = null;
    page = null;
    query = null;
  }
}
