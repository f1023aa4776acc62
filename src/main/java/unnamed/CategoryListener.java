package unnamed;

/**
 * Told by a CalendarStore that its events or categories changed.
 */
public interface CategoryListener {
    /**
     * The store comes first, so one listener can tell apart the stores it watches.
     */
    void onEventChanged(CalendarStore _store, CalendarEvent _current, CalendarEvent _pending, Node _category);
}
