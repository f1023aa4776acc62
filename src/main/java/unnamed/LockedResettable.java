/*
 * Base for shared state holders: reset() runs the subclass clear() under a per-instance lock.
 */
package unnamed;

public abstract class LockedResettable {
  private final Object lock = new Object();

  public Object getLock() {
    return lock;
  }

  public void reset() {
    synchronized (getLock()) {
      clear();
    }
  }

  protected abstract void clear();
}
