package unnamed;

/**
 * A holder of calendar events; CalendarStore is the one implementation.
 */
public interface EventContainer {
}
