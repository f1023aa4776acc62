/*
 * Describes how a recurring event repeats: a step Bound added to the event's start, an optional
 * adjustment to the weekOffset-th weekday of the month, and an optional until limit. The rule is
 * streamed at version 0x65. CalendarStore calls nextOccurrence repeatedly, moving the range's
 * first bound past each date it returns.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class RecurrenceRule implements Streamable {
    public static final Bound ONE_YEAR = new Bound(1, 0, 0);
    public static final Bound ONE_MONTH = new Bound(0, 1, 0);
    public static final Bound ONE_WEEK = new Bound(0, 0, 7);

    public static final RecurrenceRule YEARLY = new RecurrenceRule(ONE_YEAR);
    public static final RecurrenceRule MONTHLY = new RecurrenceRule(ONE_MONTH);

    private Bound step;
    /**
     * -1, set by the constructors, disables the weekday adjustment; a weekOffset of 0 disables it
     * too.
     */
    private int weekday;
    private int weekOffset;

    private Bound until;

    public RecurrenceRule() {
        step = ONE_YEAR;
        weekday = -1;
    }

    public RecurrenceRule(Bound _step) {
        this();
        step = _step;
    }

    public void readFrom(DataInputStream _input) throws IOException {
        int version = _input.readInt();
        if (version != 0x65) {
            throw new IOException("unknown version " + version);
        }

        step = new Bound(_input);
        weekday = _input.readInt();
        weekOffset = _input.readInt();
        if (_input.readBoolean()) {
            until = new Bound(_input);
        }
    }

    public void writeTo(DataOutputStream _output) throws IOException {
        int version = 0x65;
        _output.writeInt(version);

        step.writeTo(_output);
        _output.writeInt(weekday);
        _output.writeInt(weekOffset);

        boolean present = until != null;
        _output.writeBoolean(present);

        if (present) {
            until.writeTo(_output);
        }
    }

    /**
     * Each call restarts from a copy of the event's start and adds step until the date falls in
     * _range or passes its second bound, so a distant range costs more steps. A result after
     * until, or one outside the range, yields null.
     */
    public Bound nextOccurrence(CalendarEvent _event, Span _range) {
        Bound sFirst = _range.getFirstBound();
        if (until != null && until.isBefore(sFirst))
            return null;

        Bound result = new Bound(_event.getStart());
        Bound sLast = _range.getSecondBound();

        while (!_range.matches(result) && !result.isAfter(sLast)) {
            result.advance(step);
        }

        if (weekday != -1 && weekOffset != 0) {
            boolean advanceFirst = false;

            // Positive offsets count from the 1st of the month. With weekday 3, weekOffset 2 and
            // the 1st falling on weekday 5, drift is 3-5+7 = 5, plus 7 gives 12, so day 13 is
            // chosen.
            if (weekOffset > 0) {
                do {
                    if (advanceFirst) {
                        result.advance(step);
                    }

                    result.setDayOfMonth(1);

                    int day = result.weekday();

                    int drift = weekday - day;
                    if (day > weekday) {
                        drift = 7 + drift;
                    }

                    drift += (weekOffset - 1) * 7;
                    advanceFirst = true;
                    result.setDayOfMonth(drift + 1);
                }
                while (!_range.matches(result) && !result.isAfter(sLast));
            } else {
                // Negative offsets count back from the month's last day: -1 picks the last
                // matching weekday, -2 the one a week earlier. With 30 days, day 30 on weekday 2
                // and a target weekday of 4, drift is 2-4+7 = 5, giving day 25.
                do {
                    if (advanceFirst) {
                        result.advance(step);
                    }

                    int monthLen = result.monthLength();
                    result.setDayOfMonth(monthLen);

                    int day = result.weekday();

                    int drift = day - weekday;
                    if (day < weekday) {
                        drift = drift + 7;
                    }

                    drift -= (weekOffset + 1) * 7;
                    advanceFirst = true;
                    result.setDayOfMonth(monthLen - drift);

                }
                while (!_range.matches(result) && !result.isAfter(sLast));
            }
        }

        if (until != null) {
            if (result.isAfter(until)) {
                result = null;
            }
        }

        if (result != null && !_range.matches(result)) {
            result = null;
        }

        return result;
    }
}
