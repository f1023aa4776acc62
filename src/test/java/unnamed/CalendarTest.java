/*
 * Tests the date types behind the calendar: Bound arithmetic and comparisons, Span membership, a
 * monthly RecurrenceRule read from bytes laid out by hand, and RecordCodec round trips of a
 * CalendarStore and a Span. at builds each Bound in the default time zone with its minutes and
 * smaller fields set to zero.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Calendar;
import org.junit.Test;

public class CalendarTest {

    private static Bound at(int year, int month, int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        // Calendar months start at 0, so the 1-based month is shifted down.
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.DAY_OF_MONTH, day);
        c.set(Calendar.HOUR_OF_DAY, hour);
        // The smaller fields are cleared so that Bounds differ only in the fields passed.
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return new Bound(c);
    }

    /** The comparisons DateRangeScreen makes for its span and its day cells. */
    @Test
    public void dateRangeComparisons() {
        Bound start = at(2024, 1, 30, 9);
        Bound end = new Bound(start);
        // Jan 30 plus three days crosses into February and lands on the 2nd; the millisecond
        // difference is exactly three days.
        end.addDays(3);
        assertEquals(2, end.getDay());
        assertEquals(30, start.getDay());
        assertEquals(3, (end.getTime() - start.getTime()) / 1000 / 3600 / 24);

        Bound back = at(2024, 3, 1, 9);
        // Mar 1 minus a day is Feb 29 in 2024, and PRECISION_DAY ignores the hour, so 18:00 on
        // that day still matches.
        back.addDays(-1);
        assertTrue(back.compareWith(at(2024, 2, 29, 18), Span.PRECISION_DAY));
        assertFalse(back.compareWith(at(2024, 2, 28, 9), Span.PRECISION_DAY));

        Bound earlierHour = at(2024, 1, 30, 8);
        // isOnOrAfter holds for an hour earlier on the same day, while isBefore still sees the
        // hour, so the two are not complements.
        assertTrue(earlierHour.isOnOrAfter(start));
        assertTrue(end.isOnOrAfter(start));
        assertFalse(start.isOnOrAfter(end));
        assertTrue(earlierHour.isBefore(start));
        assertFalse(start.isBefore(start));

        Span range = new Span(start, end);
        // The span excludes its start and includes its end; Feb 2 10:00 is an hour past the end,
        // so it is outside.
        assertFalse(range.matches(start));
        assertTrue(range.matches(at(2024, 1, 31, 9)));
        assertTrue(range.matches(end));
        assertFalse(range.matches(at(2024, 2, 2, 10)));
    }

    /** A monthly rule pinned to the last Friday, from an event on Jan 31, asked the way CalendarStore asks. */
    @Test
    public void lastFridayOfEachMonth() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The fields are written in the order readFrom consumes them: an int, the ONE_MONTH rule,
        // the weekday, -1 and a boolean.
        out.writeInt(0x65);
        RecurrenceRule.ONE_MONTH.writeTo(out);
        out.writeInt(Calendar.FRIDAY);
        out.writeInt(-1);
        out.writeBoolean(false);
        RecurrenceRule lastFriday = new RecurrenceRule();
        lastFriday.readFrom(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));

        CalendarEvent event = new CalendarEvent();
        event.setStart(at(2024, 1, 31, 10), 0);
        Span range = new Span(at(2024, 1, 1, 0), at(2024, 3, 31, 23));

        // The last Fridays of Jan, Feb and Mar 2024 are the 26th, 23rd and 29th, each at the
        // event's 10:00.
        int[][] expected = {{1, 26}, {2, 23}, {3, 29}};
        for (int i = 0; i < expected.length; i++) {
            Bound date = lastFriday.nextOccurrence(event, range);
            assertEquals(Calendar.FRIDAY, date.weekday());
            assertTrue(date.compareWith(at(2024, expected[i][0], expected[i][1], 10), Span.PRECISION_EXACT));
            // Each date found becomes the new first bound, so the next call searches after it;
            // after March nothing remains before Mar 31 23:00, and the result is null.
            range.setFirstBound(date, false);
        }
        assertNull(lastFriday.nextOccurrence(event, range));
    }

    /** Saved and read back: a category without events stays, and a span keeps its open end. */
    @Test
    public void savedCalendarKeepsEmptyCategoryAndOpenSpan() {
        CalendarStore store = new CalendarStore();
        store.ensureCategory(new Node("Plans", null, null, null, null), false);
        CalendarStore read = (CalendarStore) RecordCodec.decode(RecordCodec.encode(store));
        assertEquals(1, read.getCategories().length);

        Span open = (Span) RecordCodec.decode(RecordCodec.encode(new Span(at(2024, 1, 1, 0), null)));
        assertNull(open.getSecondBound());
        // A null second bound leaves the span open, so a date in 2030 still matches.
        assertTrue(open.matches(at(2030, 1, 1, 0)));
    }
}
