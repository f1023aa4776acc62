package unnamed;

/**
 * Singleton holding the request that waits for sign-in; reset() sets it to null.
 */
public class PendingRequestHolder extends LockedResettable {
  private Message request;

  private static PendingRequestHolder instance = null;

  public static PendingRequestHolder getInstance() {
    // Created on the first call; later calls return the same instance.
    if (instance == null) {
      instance = new PendingRequestHolder();
    }
    synchronized (instance.getLock()) {
      return instance;
    }
  }

  public Message getRequest() {
    return request;
  }

  public void setRequest(Message request) {
    // Passing null has the same effect as clear().
    this.request = request;
  }

  public void clear() {
    request = null;
  }
}
