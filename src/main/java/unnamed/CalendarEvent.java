/*
 * Represents one calendar entry and streams it as versioned binary data. writeTo always emits
 * version 0x67, with a presence boolean before each nullable field. readFrom reads fields back in
 * that same order and also accepts lower versions that stored start, end and revision differently.
 * getRecurrence turns a stored RecurrenceRule or the integer ruleType into the rule CalendarStore
 * expands, and occurrenceAt makes the non-recurring copies that expansion returns.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.TimeZone;

public class CalendarEvent implements Streamable {
    private boolean allDay;
    private Bound end;
    private String organizer;
    private int priority;
    private int flags;
    private Bound start;
    private String location;
    private String title;
    private RecurrenceRule recurrence;
    private TimeZone timeZone;
    private Hashtable properties;
    private String description;
    private String uid;
    private String url;
    private String note;
    private String contact;
    private int revision;
    private Node category;

    private EventAlarm alarm;
    private int sequence;
    private String summary;

    /**
     * Shorthand decoded by getRecurrence when recurrence is null: 1 to 4 select a rule, while 0
     * and any other value give none.
     */
    private int ruleType;
    /**
     * Set only by occurrenceAt, linking an instance to its recurring source; never streamed.
     */
    private CalendarEvent parent;
    private Formatter formatter;

    public CalendarEvent() {
    }

    /**
     * Shallow copy of every field except parent, so the start, end, alarm, properties, category
     * and recurrence objects are shared with the source. Changing one of them through either event
     * affects both.
     */
    public CalendarEvent(CalendarEvent _event) {
        flags = _event.flags;
        alarm = _event.alarm;
        category = _event.category;
        summary = _event.summary;
        url = _event.url;
        sequence = _event.sequence;
        end = _event.end;
        recurrence = _event.recurrence;
        organizer = _event.organizer;
        allDay = _event.allDay;
        description = _event.description;
        location = _event.location;
        note = _event.note;
        properties = _event.properties;
        ruleType = _event.ruleType;
        priority = _event.priority;
        start = _event.start;
        contact = _event.contact;
        title = _event.title;
        timeZone = _event.timeZone;
        revision = _event.revision;
        uid = _event.uid;
        formatter = _event.formatter;
    }

    public Node getCategory() {
        return category;
    }

    public Bound getStart() {
        return start;
    }

    public String getTitle() {
        return formatTitle(null);
    }

    /**
     * Returns the raw title when no date is given or no formatter is set; otherwise the formatter
     * builds the text from the title, this event and the date. getTitle passes null, so it always
     * gets the raw title.
     */
    public String formatTitle(Bound _when) {
        String result;
        if (_when == null || formatter == null) {
            result = title;
        } else {
            result = formatter.format(title, this, _when);
        }

        return result;
    }

    public void setCategory(Node _category) {
        category = _category;
    }

    public void setStart(Bound _start, int _sequence) {
        start = _start;
        sequence = _sequence;
    }

    /**
     * An explicit recurrence wins. Otherwise ruleType 2 builds a fresh rule stepping by ONE_WEEK,
     * 3 and 4 return the shared MONTHLY and YEARLY instances, 1 builds a rule stepping by Bound(0,
     * 0, 1), and any other value gives null. Nothing is cached, so ruleType 1 or 2 yields a new
     * rule on each call.
     */
    public RecurrenceRule getRecurrence() {
        RecurrenceRule result;
        result = recurrence;

        if (result == null && ruleType != 0) {
            switch (ruleType) {
                case 2: {
                    result = new RecurrenceRule(RecurrenceRule.ONE_WEEK);
                    break;
                }

                case 3: {
                    result = RecurrenceRule.MONTHLY;
                    break;
                }

                case 4: {
                    result = RecurrenceRule.YEARLY;
                    break;
                }

                case 1: {
                    Bound w = new Bound(0, 0, 1);
                    result = new RecurrenceRule(w);
                }
            }
        }

        return result;
    }

    /**
     * Field order here must match readFrom exactly; changing it needs a matching change there and
     * a new version number for readFrom to branch on. parent and formatter are not written.
     */
    public void writeTo(DataOutputStream _output) throws IOException {
        int version = 0x67;
        _output.writeInt(version);

        boolean present;
        present = start != null;
        _output.writeBoolean(present);

        if (present) {
            start.writeTo(_output);
        }

        present = end != null;
        _output.writeBoolean(present);

        if (present) {
            end.writeTo(_output);
        }

        _output.writeBoolean(allDay);
        _output.writeInt(sequence);
        _output.writeInt(ruleType);
        _output.writeInt(priority);

        present = title != null;
        _output.writeBoolean(present);

        if (present) {
            _output.writeUTF(title);
        }

        _output.writeInt(flags);

        present = location != null;
        _output.writeBoolean(present);

        if (present) {
            _output.writeUTF(location);
        }

        present = properties != null;
        _output.writeBoolean(present);

        if (present) {
            Serializer.writeObject(properties, _output);
        }

        present = description != null;
        _output.writeBoolean(present);

        if (present) {
            _output.writeUTF(description);
        }

        present = url != null;
        _output.writeBoolean(present);

        if (present) {
            _output.writeUTF(url);
        }

        present = note != null;
        _output.writeBoolean(present);

        if (present) {
            _output.writeUTF(note);
        }

        present = contact != null;
        _output.writeBoolean(present);

        if (present) {
            _output.writeUTF(contact);
        }

        _output.writeInt(revision);

        present = organizer != null;
        _output.writeBoolean(present);

        if (present) {
            _output.writeUTF(organizer);
        }

        present = uid != null;
        _output.writeBoolean(present);

        if (present) {
            _output.writeUTF(uid);
        }

        present = summary != null;
        _output.writeBoolean(present);

        if (present) {
            _output.writeUTF(summary);
        }

        present = category != null;
        _output.writeBoolean(present);

        if (present) {
            category.writeTo(_output);
        }

        present = alarm != null;
        _output.writeBoolean(present);

        if (present) {
            alarm.writeTo(_output);
        }

        present = recurrence != null;
        _output.writeBoolean(present);

        if (present) {
            recurrence.writeTo(_output);
        }

        present = timeZone != null;
        _output.writeBoolean(present);

        if (present) {
            // Only the zone ID is stored; readFrom rebuilds the zone with TimeZone.getTimeZone,
            // which gives GMT for an ID it does not recognize.
            _output.writeUTF(timeZone.getID());
        }
    }

    /**
     * Nullable fields are assigned only when their presence flag is true. Reading into an event
     * that already holds values therefore leaves absent fields unchanged rather than setting them
     * to null.
     */
    public void readFrom(DataInputStream _input) throws IOException {
        int version = _input.readInt();
        // Versions above 0x67 are rejected. Version 0x64 stored start and end as epoch-millisecond
        // longs, with -1 (all bits set) marking an absent value; any other value becomes a Bound
        // through a Calendar in the default time zone.
        if (version > 0x67) {
            throw new IOException("unknown version " + version);
        } else if (version == 0x64) {
            long value;
            value = _input.readLong();

            if (value != 0xffffffffffffffffL) {
                Calendar c = Calendar.getInstance();
                c.setTime(new Date(value));
                start = new Bound(c);
            }

            value = _input.readLong();

            if (value != 0xffffffffffffffffL) {
                Calendar c = Calendar.getInstance();
                c.setTime(new Date(value));
                end = new Bound(c);
            }
        } else {
            if (_input.readBoolean()) {
                start = new Bound(_input);
            }

            if (_input.readBoolean()) {
                end = new Bound(_input);
            }
        }

        // Version 0x65 had three extra longs after the bounds; they are read and dropped so that
        // later fields stay aligned.
        if (version == 0x65) {
            _input.readLong();
            _input.readLong();
            _input.readLong();
        }

        allDay = _input.readBoolean();
        sequence = _input.readInt();
        ruleType = _input.readInt();
        priority = _input.readInt();

        if (_input.readBoolean()) {
            title = _input.readUTF();
        }

        flags = _input.readInt();

        if (_input.readBoolean()) {
            location = _input.readUTF();
        }

        if (_input.readBoolean()) {
            properties = (Hashtable) Serializer.readObject(_input);
        }

        if (_input.readBoolean()) {
            description = _input.readUTF();
        }

        if (_input.readBoolean()) {
            url = _input.readUTF();
        }

        if (_input.readBoolean()) {
            note = _input.readUTF();
        }

        if (_input.readBoolean()) {
            contact = _input.readUTF();
        }

        // Version 0x66 held an optional string where later versions hold revision. That string is
        // skipped, leaving revision at its current value, which is 0 for a newly constructed
        // event.
        if (version == 0x66) {
            if (_input.readBoolean()) {
                _input.readUTF();
            }
        } else {
            revision = _input.readInt();
        }

        if (_input.readBoolean()) {
            organizer = _input.readUTF();
        }

        if (_input.readBoolean()) {
            uid = _input.readUTF();
        }

        if (_input.readBoolean()) {
            summary = _input.readUTF();
        }

        if (_input.readBoolean()) {
            category = new Node();
            category.readFrom(_input);
        }

        if (_input.readBoolean()) {
            alarm = new EventAlarm();
            alarm.readFrom(_input);
        }

        if (_input.readBoolean()) {
            recurrence = new RecurrenceRule();
            recurrence.readFrom(_input);
        }

        if (_input.readBoolean()) {
            timeZone = TimeZone.getTimeZone(_input.readUTF());
        }
    }

    /**
     * Shallow copy with start moved to _date and sequence kept. ruleType and recurrence are
     * cleared so getRecurrence returns null and the instance is never expanded again, and parent
     * points back here. end is not moved, so it keeps the source event's value.
     */
    public CalendarEvent occurrenceAt(Bound _date) {
        CalendarEvent result = new CalendarEvent(this);
        result.setStart(_date, sequence);
        result.ruleType = 0;
        result.recurrence = null;
        result.parent = this;
        return result;
    }

    /**
     * True when the start or the end lies in the range; a null start or end is simply skipped.
     * Only those two points are tested, not the time between them.
     */
    public boolean isInRange(Span _range) {
        return (start != null && _range.matches(start)) || (end != null && _range.matches(end));
    }
}
