/*
 * Single shared holder of two paging states for reading plans, one for the library and one for my
 * plans, plus the plan currently selected. Both states are created with the holder and kept, and
 * reset() empties them in place.
 */
package unnamed;

/**
 * The selected plan is not cleared by reset(); only the two reading states are.
 */
public class DualCursorState extends LockedResettable {
  private ReadingState library = new ReadingState();
  private ReadingState myPlans = new ReadingState();
  private ReadingPlan selectedPlan;

  private static DualCursorState instance = null;

  public static DualCursorState getInstance() {
    if (instance == null) {
      instance = new DualCursorState();
    }
    synchronized (instance.getLock()) {
      return instance;
    }
  }

  /**
   * Private, so getInstance is the only way to obtain the holder.
   */
  private DualCursorState() {
  }

  public ReadingState getLibrary() {
    return library;
  }

  public ReadingState getMyPlans() {
    return myPlans;
  }

  public ReadingPlan getSelectedPlan() {
    return selectedPlan;
  }

  public void setSelectedPlan(ReadingPlan selectedPlan) {
    this.selectedPlan = selectedPlan;
  }

  public void clear() {
    library.clear();
    myPlans.clear();
  }
}
