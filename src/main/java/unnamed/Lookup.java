package unnamed;

/**
 * Turns a notification into the typed payload its type names. Only "upgrade" notices have one.
 */
public class Lookup {

  /**
   * For an "upgrade" notice the content text is the UpgradeInfo JSON. Any other type, or content
   * that is not JSON, gives null.
   */
  public static Holder find(Notification notification) {
    if (!"upgrade".equals(notification.getType())) {
      return null;
    }
    try {
      return UpgradeInfo.fromJson(new JsonObject(notification.getContentText()));
    } catch (JsonException e) {
      return null;
    }
  }

  public static Holder resolve(Notification notification) {
    return find(notification);
  }
}
