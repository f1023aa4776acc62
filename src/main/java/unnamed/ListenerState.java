/*
 * Shared singleton that keeps a notification collection and one current notification. getInstance
 * creates it on the first call and waits on the instance lock before returning.
 */
package unnamed;

/**
 * clear() does nothing, so collection and notification survive reset(); the collection has no getter.
 */
public class ListenerState extends LockedResettable {
  private NotificationCollection notifications;
  private Notification notification;

  private static ListenerState instance = null;

  public static ListenerState getInstance() {
    if (instance == null) {
      instance = new ListenerState();
    }
    synchronized (instance.getLock()) {
      return instance;
    }
  }

  public void setNotifications(NotificationCollection notifications) {
    this.notifications = notifications;
  }

  public Notification getNotification() {
    return notification;
  }

  public void setNotification(Notification notification) {
    this.notification = notification;
  }

  public void clear() {
  }
}
