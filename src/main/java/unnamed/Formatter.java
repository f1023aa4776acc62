package unnamed;

/**
 * Builds the title an event shows for one date.
 */
public interface Formatter {
    String format(String _title, CalendarEvent _event, Bound _when);
}
