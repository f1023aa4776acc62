package unnamed;

/**
 * Singleton holding one message reference; reset() sets it to null.
 */
public class ReferenceHolder extends LockedResettable {
  private Message reference;

  private static ReferenceHolder instance = null;

  public static ReferenceHolder getInstance() {
    if (instance == null) {
      instance = new ReferenceHolder();
    }
    synchronized (instance.getLock()) {
      return instance;
    }
  }

  public Message getReference() {
    return reference;
  }

  public void setReference(Message reference) {
    this.reference = reference;
  }

  public void clear() {
    reference = null;
  }
}
