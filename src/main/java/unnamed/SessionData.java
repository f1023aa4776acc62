package unnamed;

/**
 * Holds the version id, day and related objects of one plan reading.
 */
public class SessionData extends LockedResettable {
  private String versionId;
  private Integer day;
  private Reference reference;
  private ReadingPlanDetails planDetails;
  private ContentList contents;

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

  public String getVersionId() {
    return versionId;
  }

  public void setVersionId(String versionId) {
    this.versionId = versionId;
  }

  public Integer getDay() {
    return day;
  }

  public void setDay(Integer day) {
    this.day = day;
  }

  public Reference getReference() {
    return reference;
  }

  public void setReference(Reference reference) {
    this.reference = reference;
  }

  public ReadingPlanDetails getPlanDetails() {
    return planDetails;
  }

  public void setPlanDetails(ReadingPlanDetails planDetails) {
    this.planDetails = planDetails;
  }

  public ContentList getContents() {
    return contents;
  }

  public void setContents(ContentList contents) {
    this.contents = contents;
  }

  /**
   * Every field becomes null, so callers must check getDay() and getVersionId() for null after a
   * reset.
   */
  public void clear() {
    versionId = null;
    day = null;
    reference = null;
    planDetails = null;
    contents = null;
  }
}
