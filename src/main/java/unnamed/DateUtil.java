package unnamed;

import java.util.Calendar;
import java.util.Date;

/**
 * Calendar-day arithmetic in the device's time zone.
 */
public final class DateUtil {
  /**
   * 86,400,000 ms.
   */
  private static final long DAY = 24L * 60 * 60 * 1000;

  private DateUtil() {
  }

  /** Calendar days from the day of from to the day of to; negative when to is earlier. */
  public static int daysBetween(Date from, Date to) {
    long diff = midnight(to) - midnight(from);
    // Rounds, so a day shortened or lengthened by a daylight saving change still counts as one.
    return (int) ((diff + (diff < 0 ? -DAY / 2 : DAY / 2)) / DAY);
  }

  /** 1 for January 1st; CLDC's Calendar has no DAY_OF_YEAR field. */
  public static int dayOfYear(Calendar calendar) {
    Calendar first = Calendar.getInstance(calendar.getTimeZone());
    first.setTime(calendar.getTime());
    first.set(Calendar.MONTH, Calendar.JANUARY);
    first.set(Calendar.DAY_OF_MONTH, 1);
    // January 1st is 0 days after itself, hence the +1; February 1st gives 32.
    return daysBetween(first.getTime(), calendar.getTime()) + 1;
  }

  private static long midnight(Date date) {
    // Uses the device's default zone.
    Calendar c = Calendar.getInstance();
    c.setTime(date);
    c.set(Calendar.HOUR_OF_DAY, 0);
    c.set(Calendar.MINUTE, 0);
    c.set(Calendar.SECOND, 0);
    c.set(Calendar.MILLISECOND, 0);
    return c.getTime().getTime();
  }
}
