package unnamed;

/**
 * Locale and theme are cleared, but version keeps its value across a reset.
 */
public class PreferenceState extends LockedResettable {
  static PreferenceState instance = null;

  private Integer version = new Integer(1);
  private String locale = null;
  private NoteCollection theme;

  /**
   * Lazily created without a lock; the synchronized block only waits out a running reset().
   */
  public static PreferenceState getInstance() {
    if (instance == null) {
      instance = new PreferenceState();
    }
    synchronized (instance.getLock()) {
      return instance;
    }
  }

  public Integer getVersion() {
    return version;
  }

  public void setVersion(Integer version) {
    this.version = version;
  }

  public String getLocale() {
    return locale;
  }

  public void setLocale(String locale) {
    this.locale = locale;
  }

  public NoteCollection getTheme() {
    return theme;
  }

  public void setTheme(NoteCollection theme) {
    this.theme = theme;
  }

  /**
   * Version is left unchanged here, unlike locale and theme.
   */
  protected void clear() {
    locale = null;
    theme = null;
  }
}
