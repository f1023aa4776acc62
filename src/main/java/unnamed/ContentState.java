/*
 * Holds one shared set of content-screen values: a search location, a collection of live events,
 * one selected live event, an untyped payload and a poll result. Values are stored and returned as
 * given, and reset() sets all five back to null.
 */
package unnamed;

public class ContentState extends LockedResettable {
  private String searchLocation;
  private LiveEventCollection liveEvents;
  private LiveEvent liveEvent;
  private Object payload;
  private PollResult pollResult;

  private static ContentState instance = null;

  /**
   * Creates the instance on first use. The synchronized block makes a caller wait while a reset()
   * holds the same lock, then returns that one object.
   */
  public static ContentState getInstance() {
    if (instance == null) {
      instance = new ContentState();
    }
    synchronized (instance.getLock()) {
      return instance;
    }
  }

  public String getSearchLocation() {
    return searchLocation;
  }

  public void setSearchLocation(String searchLocation) {
    this.searchLocation = searchLocation;
  }

  public LiveEventCollection getLiveEvents() {
    return liveEvents;
  }

  public void setLiveEvents(LiveEventCollection liveEvents) {
    this.liveEvents = liveEvents;
  }

  public LiveEvent getLiveEvent() {
    return liveEvent;
  }

  public void setLiveEvent(LiveEvent liveEvent) {
    this.liveEvent = liveEvent;
  }

  public Object getPayload() {
    return payload;
  }

  public void setPayload(Object payload) {
    this.payload = payload;
  }

  public PollResult getPollResult() {
    return pollResult;
  }

  public void setPollResult(PollResult pollResult) {
    this.pollResult = pollResult;
  }

  public void clear() {
    pollResult = null;
    payload = null;
    liveEvent = null;
    liveEvents = null;
    searchLocation = null;
  }
}
