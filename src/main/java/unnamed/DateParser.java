package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Reads the API's date texts: YYYY-MM-DD, optionally followed by T or a space and
 * hh:mm[:ss[.fff]], then an optional zone Z, +hh:mm, +hhmm or -... . Without a zone the time is
 * UTC.
 */
public final class DateParser {
  private DateParser() {
  }

  /**
   * @return milliseconds since 1970-01-01T00:00Z
   * @throws IllegalArgumentException (or another RuntimeException) for a text of another form
   */
  public static long parse(String text) {
    // Fields are set as UTC; a zone offset is applied to the result afterwards.
    Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
    c.set(Calendar.YEAR, number(text, 0, 4));
    // Calendar months start at 0.
    c.set(Calendar.MONTH, number(text, 5, 7) - 1);
    c.set(Calendar.DAY_OF_MONTH, number(text, 8, 10));
    // getInstance starts from the current time, so every time field is cleared for a date-only
    // text.
    c.set(Calendar.HOUR_OF_DAY, 0);
    c.set(Calendar.MINUTE, 0);
    c.set(Calendar.SECOND, 0);
    c.set(Calendar.MILLISECOND, 0);
    int i = 10;
    // Index 10 is the first character after YYYY-MM-DD.
    if (i < text.length() && (text.charAt(i) == 'T' || text.charAt(i) == ' ')) {
      c.set(Calendar.HOUR_OF_DAY, number(text, 11, 13));
      c.set(Calendar.MINUTE, number(text, 14, 16));
      i = 16;
      if (i < text.length() && text.charAt(i) == ':') {
        c.set(Calendar.SECOND, number(text, 17, 19));
        i = 19;
        if (i < text.length() && text.charAt(i) == '.') {
          // All digits are consumed, but only the first three count, padded with zeros: ".5" gives
          // 500 ms and ".123456" gives 123.
          int start = ++i;
          while (i < text.length() && Character.isDigit(text.charAt(i))) i++;
          String fraction = (text.substring(start, i) + "000").substring(0, 3);
          c.set(Calendar.MILLISECOND, number(fraction, 0, 3));
        }
      }
    }
    long time = c.getTime().getTime();
    if (i == text.length()) return time;
    char zone = text.charAt(i);
    // Z is accepted only as the last character.
    if (zone == 'Z' && i + 1 == text.length()) return time;
    if (zone != '+' && zone != '-') throw new IllegalArgumentException("bad date: " + text);
    // With "+hh:mm" the minutes start at i+4, with "+hhmm" at i+3. The text must end right after
    // them.
    int minutesAt = (text.charAt(i + 3) == ':') ? i + 4 : i + 3;
    if (minutesAt + 2 != text.length()) throw new IllegalArgumentException("bad date: " + text);
    // "+02:30" gives (2*60 + 30) * 60000 = 9,000,000 ms.
    long offset = (number(text, i + 1, i + 3) * 60 + number(text, minutesAt, minutesAt + 2)) * 60000L;
    // A local time ahead of UTC is moved back: 12:00+02:00 is 10:00Z.
    return (zone == '+') ? time - offset : time + offset;
  }

  /**
   * Only digits pass, so signs are rejected. A text cut short throws
   * StringIndexOutOfBoundsException from charAt.
   */
  private static int number(String text, int start, int end) {
    for (int i = start; i < end; i++) {
      if (!Character.isDigit(text.charAt(i))) throw new IllegalArgumentException("bad date: " + text);
    }
    return Integer.parseInt(text.substring(start, end));
  }
}
