package unnamed;

/**
 * Singleton holding the content item currently shown; clear() nulls every field.
 */
public class ContentState extends LockedResettable {
  private String title;
  private LiveEventCollection author;
  private LiveEvent format;
  private Object payload;
  private PollResult location;

  private static ContentState instance = null;

  /**
   * Lazily created without a lock; the synchronized block only waits out a running reset().
   */
  public static ContentState getInstance() {
    if (instance == null) {
      instance = new ContentState();
    }
    synchronized (instance.getLock()) {
      return instance;
    }
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public LiveEventCollection getAuthor() {
    return author;
  }

  public void setAuthor(LiveEventCollection author) {
    this.author = author;
  }

  public LiveEvent getFormat() {
    return format;
  }

  public void setFormat(LiveEvent format) {
    this.format = format;
  }

  public Object getPayload() {
    return payload;
  }

  public void setPayload(Object payload) {
    this.payload = payload;
  }

  public PollResult getLocation() {
    return location;
  }

  public void setLocation(PollResult location) {
    this.location = location;
  }

  /**
   * After a reset every getter returns null, so readers must handle missing content.
   */
  public void clear() {
    location = null;
    payload = null;
    format = null;
    author = null;
    title = null;
  }
}
