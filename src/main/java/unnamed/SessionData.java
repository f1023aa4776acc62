package unnamed;

/**
 * Holds the token, user id and related objects for one signed-in session.
 */
public class SessionData extends LockedResettable {
  private String token;
  private Integer userId;
  private Reference profile;
  private ReadingPlanDetails preferences;
  private ContentList settings;

  private static SessionData instance = null;

  /**
   * Lazily created without a lock; two threads racing here could each build an instance.
   */
  public static SessionData getInstance() {
    if (instance == null) {
      instance = new SessionData();
    }
    synchronized (instance.getLock()) {
      return instance;
    }
  }

  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public Integer getUserId() {
    return userId;
  }

  public void setUserId(Integer userId) {
    this.userId = userId;
  }

  public Reference getProfile() {
    return profile;
  }

  public void setProfile(Reference profile) {
    this.profile = profile;
  }

  public ReadingPlanDetails getPreferences() {
    return preferences;
  }

  public void setPreferences(ReadingPlanDetails preferences) {
    this.preferences = preferences;
  }

  public ContentList getSettings() {
    return settings;
  }

  public void setSettings(ContentList settings) {
    this.settings = settings;
  }

  /**
   * Every field becomes null, so callers must check getUserId() and getToken() for null after a
   * reset.
   */
  public void clear() {
    token = null;
    userId = null;
    profile = null;
    preferences = null;
    settings = null;
  }
}
