package unnamed;

/**
 * clear() does nothing, so listener and adapter survive reset(); the listener has no getter.
 */
public class ListenerState extends LockedResettable {
  private NotificationCollection listener;
  private Notification adapter;

  private static ListenerState instance = null;

  /**
   * Lazily created without a lock; the synchronized block only waits out a running reset().
   */
  public static ListenerState getInstance() {
    if (instance == null) {
      instance = new ListenerState();
    }
    synchronized (instance.getLock()) {
      return instance;
    }
  }

  public void setListener(NotificationCollection listener) {
    this.listener = listener;
  }

  public Notification getAdapter() {
    return adapter;
  }

  public void setAdapter(Notification adapter) {
    this.adapter = adapter;
  }

  public void clear() {
  }
}
