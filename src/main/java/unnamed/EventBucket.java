package unnamed;

/**
 * The calendar events of one category, or the events a query collected.
 */
public class EventBucket extends EntryList {

    public void addAll(EventBucket _other) {
        Object[] all = _other.toArray();
        // Stops at the first null, since the backing array can be longer than the list.
        for (int i = 0; i < all.length && all[i] != null; i++) {
            add(all[i]);
        }
    }
}
