package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

/**
 * A point in local time held as calendar fields (month 0-11, as in Calendar). Built from
 * (years, months, days) it serves as a period, which advance adds to another bound.
 * Comparisons at a precision use Span.PRECISION_EXACT (exact) to PRECISION_YEAR (year); PRECISION_DAY is
 * the day.
 */
public class Bound {
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;
    private int millis;

    /**
     * As a period, the hour, minute, second and millisecond stay 0.
     */
    public Bound(int _years, int _months, int _days) {
        year = _years;
        month = _months;
        day = _days;
    }

    public Bound(Calendar _calendar) {
        year = _calendar.get(Calendar.YEAR);
        month = _calendar.get(Calendar.MONTH);
        day = _calendar.get(Calendar.DAY_OF_MONTH);
        hour = _calendar.get(Calendar.HOUR_OF_DAY);
        minute = _calendar.get(Calendar.MINUTE);
        second = _calendar.get(Calendar.SECOND);
        millis = _calendar.get(Calendar.MILLISECOND);
    }

    public Bound(Date _date) {
        this(calendarAt(_date));
    }

    public Bound(Bound _other) {
        year = _other.year;
        month = _other.month;
        day = _other.day;
        hour = _other.hour;
        minute = _other.minute;
        second = _other.second;
        millis = _other.millis;
    }

    /**
     * Expects the format version 100 and then seven ints, exactly as writeTo writes them.
     */
    public Bound(DataInputStream _input) throws IOException {
        int version = _input.readInt();
        if (version != 100) {
            throw new IOException("unknown version " + version);
        }
        year = _input.readInt();
        month = _input.readInt();
        day = _input.readInt();
        hour = _input.readInt();
        minute = _input.readInt();
        second = _input.readInt();
        millis = _input.readInt();
    }

    public void writeTo(DataOutputStream _output) throws IOException {
        _output.writeInt(100);
        _output.writeInt(year);
        _output.writeInt(month);
        _output.writeInt(day);
        _output.writeInt(hour);
        _output.writeInt(minute);
        _output.writeInt(second);
        _output.writeInt(millis);
    }

    private static Calendar calendarAt(Date _date) {
        Calendar c = Calendar.getInstance();
        c.setTime(_date);
        return c;
    }

    /**
     * Epoch milliseconds of this local time.
     */
    public long getTime() {
        // Uses the device's default time zone, so the same fields give different epoch values in
        // different zones.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, day);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, second);
        c.set(Calendar.MILLISECOND, millis);
        return c.getTime().getTime();
    }

    /**
     * Day of the month, from 1.
     */
    public int getDay() {
        return day;
    }

    /**
     * Moves this bound by the given number of days (negative goes back).
     */
    public void addDays(int _days) {
        // Works through epoch days, so months and years roll over. For example, Jan 31 plus 1 day
        // is Feb 1 (month 1). The time fields are not changed.
        setEpochDay(epochDay() + _days);
    }

    /**
     * Sets the day of the month; a day past the month's end runs into the next month.
     */
    public void setDayOfMonth(int _dayOfMonth) {
        // The day is reset to 1 first, so a too-large current day cannot distort the start. For
        // example, 31 in a 30-day month gives the 1st of the next month.
        day = 1;
        addDays(_dayOfMonth - 1);
    }

    /**
     * Day of the week as in Calendar: SUNDAY (1) to SATURDAY (7).
     */
    public int weekday() {
        // Day 0 (1970-01-01) was a Thursday.
        int w = (int) ((epochDay() + 4) % 7);
        // Java's % keeps the sign, so dates before 1970 need the wrap to stay in 0..6. Epoch day 0
        // gives (0 + 4) % 7 + 1 = 5, which is THURSDAY.
        if (w < 0) {
            w += 7;
        }
        return w + 1;
    }

    public int monthLength() {
        return monthLength(year, month);
    }

    private static int monthLength(int _year, int _month) {
        if (_month == 1) {
            // The Gregorian rule: 2000 is a leap year and 1900 is not.
            boolean leap = (_year % 4 == 0 && _year % 100 != 0) || _year % 400 == 0;
            return leap ? 29 : 28;
        }
        // Months 3, 5, 8 and 10 are April, June, September and November.
        return (_month == 3 || _month == 5 || _month == 8 || _month == 10) ? 30 : 31;
    }

    /**
     * Adds the period's years and months (the day is kept within the new month), then its days.
     */
    public void advance(Bound _period) {
        // For example, month 11 plus 1 gives month 0 of the next year, and month 0 minus 1 gives
        // month 11 of the year before. Jan 31 plus one month becomes Feb 28 or 29.
        int months = month + _period.month;
        year += _period.year + floorDiv(months, 12);
        month = months - floorDiv(months, 12) * 12;
        day = Math.min(day, monthLength());
        addDays(_period.day);
    }

    public boolean isBefore(Bound _other) {
        return compare(_other, Span.PRECISION_EXACT) < 0;
    }

    public boolean isAfter(Bound _other) {
        return compare(_other, Span.PRECISION_EXACT) > 0;
    }

    /**
     * True if this bound is the same day as, or a later day than, the other.
     */
    public boolean isOnOrAfter(Bound _other) {
        return compare(_other, Span.PRECISION_DAY) >= 0;
    }

    public boolean isBelow(Bound _other, int _precision) {
        return compare(_other, _precision) < 0;
    }

    public boolean isAbove(Bound _other, int _precision) {
        return compare(_other, _precision) > 0;
    }

    public boolean isEqual(Bound _other, int _precision) {
        return compare(_other, _precision) == 0;
    }

    public boolean compareWith(Bound _other, int _precision) {
        return isEqual(_other, _precision);
    }

    /**
     * Compares field by field from the year down, ignoring the fields finer than the precision.
     */
    private int compare(Bound _other, int _precision) {
        int[] mine = {year, month, day, hour, minute, second, millis};
        int[] theirs = {_other.year, _other.month, _other.day, _other.hour, _other.minute, _other.second, _other.millis};
        // A precision of n ignores the last n of the seven fields. For example, 4 compares only
        // year, month and day.
        for (int i = 0; i < 7 - _precision; i++) {
            if (mine[i] != theirs[i]) {
                return mine[i] < theirs[i] ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * Days since 1970-01-01 of the date part.
     */
    private long epochDay() {
        // The year is counted from March, so the leap day falls last. 1970-01-01 uses y = 1969,
        // yoe = 369, mp = 10, doy = 306 and doe = 135080, which gives 4 * 146097 + 135080 - 719468
        // = 0.
        long y = month < 2 ? year - 1 : year;
        long era = floorDiv(y, 400);
        long yoe = y - era * 400;
        long mp = (month + 10) % 12;
        long doy = (153 * mp + 2) / 5 + day - 1;
        long doe = yoe * 365 + yoe / 4 - yoe / 100 + doy;
        return era * 146097 + doe - 719468;
    }

    private void setEpochDay(long _days) {
        // The inverse of epochDay: 0 gives year 1970, month 0, day 1.
        long z = _days + 719468;
        long era = floorDiv(z, 146097);
        long doe = z - era * 146097;
        long yoe = (doe - doe / 1460 + doe / 36524 - doe / 146096) / 365;
        long doy = doe - (365 * yoe + yoe / 4 - yoe / 100);
        long mp = (5 * doy + 2) / 153;
        day = (int) (doy - (153 * mp + 2) / 5 + 1);
        month = (int) ((mp + 2) % 12);
        year = (int) (yoe + era * 400 + (month < 2 ? 1 : 0));
    }

    private static int floorDiv(int _a, int _b) {
        return (int) floorDiv((long) _a, (long) _b);
    }

    private static long floorDiv(long _a, long _b) {
        long q = _a / _b;
        // Rounds toward negative infinity, so floorDiv(-1, 12) is -1 where -1 / 12 is 0. This is
        // only correct for positive divisors, which is all this class passes.
        return (q * _b > _a) ? q - 1 : q;
    }

    public String toString() {
        // The month is shown 1-based and the fields are not padded, for example "2024-3-5
        // 9:7:0.0".
        return year + "-" + (month + 1) + "-" + day + " " + hour + ":" + minute + ":" + second + "." + millis;
    }
}
