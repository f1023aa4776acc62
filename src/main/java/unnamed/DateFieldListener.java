package unnamed;

/**
 * Builds the cell a DateField shows for one day.
 */
public interface DateFieldListener {

   /**
    * events may be null; DateField passes none.
    */
   Input createDayCell(Bound day, Bound earliest, Bound latest, CalendarEvent[] events, DateField parent);
}
