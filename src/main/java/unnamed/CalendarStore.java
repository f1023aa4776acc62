/*
 * Keeps events in one EventBucket per category Node and answers span queries, expanding recurring
 * events into dated instances. ensureCategory creates buckets on demand and records each
 * category's root node, which getCategories and writeTo use to list every tree holding events.
 * dirty is raised by additions and cleared by a completed writeTo. The stream stores category
 * trees before the event groups, which are keyed by path hash, so readFrom builds its hash index
 * first.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.TimeZone;

public class CalendarStore implements EventContainer, Streamable {
    private TimeZone timeZone;
    private IdentityHashMap eventsByCategory;
    private final IdentityArrayList categoryList;
    private boolean dirty;
    private Comparer categorySorter;

    private IdentityArrayList listeners;
    private CalendarEvent currentEvent;
    private CalendarEvent pendingEvent;
    private Node currentCategory;

    public CalendarStore() {
        eventsByCategory = new IdentityHashMap();
        categoryList = new IdentityArrayList();
    }

    public void addEvent(CalendarEvent _event) {
        addEventAndNotify(_event, false);
    }

    /**
     * The event's category must be non-null, because ensureCategory's root walk calls getParent on
     * it. ensureCategory is told not to notify, so at most one notification comes from this
     * method.
     */
    public void addEventAndNotify(CalendarEvent _event, boolean _notify) {
        Node category = _event.getCategory();
        EventBucket events = (EventBucket) eventsByCategory.get(category);
        if (events == null) {
            events = ensureCategory(category, false);
        }

        events.add(_event);
        dirty = true;

        if (_notify) {
            notifyListeners();
        }
    }

    /**
     * The bucket is keyed by the category itself, while its root goes into categoryList. For a
     * child B of root A, A is listed and the bucket is stored under B. With _notify,
     * currentCategory is set first so listeners receive it.
     */
    public EventBucket ensureCategory(Node _category, boolean _notify) {
        EventBucket events = (EventBucket) eventsByCategory.get(_category);
        if (events == null) {
            Node root = _category;
            while (root.getParent() != null) {
                root = root.getParent();
            }

            if (!categoryList.contains(root)) {
                categoryList.add(root);
            }

            events = new EventBucket();
            eventsByCategory.put(_category, events);
            dirty = true;

            if (_notify) {
                currentCategory = _category;
                notifyListeners();
            }
        }

        return events;
    }

    public Node[] getCategories() {
        Node[] result = new Node[categoryList.getCount()];
        result = ((Node[]) categoryList.toArray(result));

        if (categorySorter != null) {
            ArraySorter.sort(result, categorySorter);
        }

        return result;
    }

    public EventBucket getEvents(Span _span) {
        return collectEvents(_span, false);
    }

    public EventBucket getVisibleEvents(Span _span) {
        return collectEvents(_span, true);
    }

    /**
     * Scans a snapshot of the bucket keys. firstSpan is a copy of _span that recurrence expansion
     * moves, so the caller's span is left untouched. With _visibleOnly, categories whose isActive
     * is false are skipped.
     */
    private EventBucket collectEvents(Span _span, boolean _visibleOnly) {
        Node[] keys = new Node[eventsByCategory.size()];
        keys = ((Node[]) eventsByCategory.copyKeys(keys));
        Span firstSpan = new Span(_span);
        EventBucket result = new EventBucket();

        for (int i = 0; i < keys.length; i++) {
            Node category = keys[i];
            if (!_visibleOnly || category.isActive()) {
                result.addAll(collectEventsFor(category, _span, firstSpan));
            }
        }

        return result;
    }

    /**
     * Non-recurring events are kept when isInRange matches. Each recurring event adds one
     * occurrenceAt copy for every date its rule yields.
     */
    private EventBucket collectEventsFor(Node _category,
                                         Span _otherSpan, Span _firstSpan) {

        EventBucket result = new EventBucket();
        EventBucket events = ((EventBucket) eventsByCategory.get(_category));
        if (events == null) {
            return result;
        }

        Object[] all = events.toArray();

        for (int i = 0; i < all.length; i++) {
            CalendarEvent event = ((CalendarEvent) all[i]);
            if (event == null) {
                break;
            }

            RecurrenceRule rule = event.getRecurrence();

            if (rule == null) {
                if (event.isInRange(_otherSpan)) {
                    result.add(event);
                }
            } else {
                // Resets the scratch start to the query's start, since an earlier recurring event
                // advanced it.
                _firstSpan.setFirstBound(_otherSpan.getFirstBound(), _otherSpan.isFirstInclusive());
                Bound date;

                while ((date = rule.nextOccurrence(event, _firstSpan)) != null) {
                    result.add(event.occurrenceAt(date));
                    // Moves the start past this date, exclusive, so the next call finds a later
                    // occurrence; the loop ends when the rule returns null.
                    _firstSpan.setFirstBound(date, false);
                }
            }
        }

        return result;
    }

    /**
     * Accepts only version 0x64 and adds to the existing contents rather than replacing them. An
     * event group whose hash is not in the index aborts with an IOException. Events go through
     * addEvent, so the store is dirty after loading.
     */
    public void readFrom(DataInputStream _input) throws IOException {
        int version = _input.readInt();
        if (version != 0x64) {
            throw new IOException("unknown version " + version);
        }

        if (_input.readBoolean()) {
            timeZone = TimeZone.getTimeZone(_input.readUTF());
        }

        Node[] categories = new Node[_input.readInt()];
        CategoryIndex index = new CategoryIndex();

        for (int i = 0; i < categories.length; i++) {
            Node category = new Node();
            category.readFrom(_input);
            categories[i] = category;
            categoryList.add(category);
            indexCategory(category, index);
        }

        int groupCount = _input.readInt();

        for (int i = 0; i < groupCount; i++) {
            long categoryGuid = _input.readLong();

            Node category = (Node) index.get(categoryGuid);
            if (category == null) {
                throw new IOException("Encountered invalid CalendarCategory GUID " + categoryGuid);
            }

            int count = _input.readInt();

            for (int e = 0; e < count; e++) {
                CalendarEvent event = new CalendarEvent();
                event.readFrom(_input);
                event.setCategory(category);
                addEvent(event);
            }
        }
    }

    /**
     * Indexes a node under both its path hash and its key hash, then indexes its descendants,
     * stopping at the first null child.
     */
    private void indexCategory(Node _category, CategoryIndex _index) {
        _index.put(_category.getPathHash(), _category);
        _index.put(_category.getKeyHash(), _category);
        Object[] subcategories = _category.getChildren();

        for (int i = 0; i < subcategories.length; i++) {
            Node categoryInner = ((Node) subcategories[i]);
            if (categoryInner == null) {
                break;
            }

            indexCategory(categoryInner, _index);
        }
    }

    /**
     * Writes the version, the optional zone ID and the root category trees, then for each bucket
     * its path hash, event count and events. ensureCategory put every bucket key's root in
     * categoryList, so each written key lies inside a written tree.
     */
    public void writeTo(DataOutputStream _output) throws IOException {
        int version = 0x64;
        _output.writeInt(version);

        boolean present = timeZone != null;
        _output.writeBoolean(present);

        if (present) {
            _output.writeUTF(timeZone.getID());
        }

        Node[] categories = getCategories();
        _output.writeInt(categories.length);

        for (int i = 0; i < categories.length; i++) {
            Node category = categories[i];
            category.writeTo(_output);
        }

        Node[] keys = new Node[eventsByCategory.size()];
        keys = ((Node[]) eventsByCategory.copyKeys(keys));
        _output.writeInt(keys.length);

        for (int i = 0; i < keys.length; i++) {
            Node category = keys[i];
            _output.writeLong(category.getPathHash());

            EventBucket events = ((EventBucket) eventsByCategory.get(category));
            _output.writeInt(events.size());
            Object[] all = events.toArray();

            for (int e = 0; e < all.length; e++) {
                CalendarEvent event = ((CalendarEvent) all[e]);
                if (event == null) {
                    break;
                }

                // The category is cleared during the write so each event records an absent
                // category instead of its own copy of the tree, then restored.
                event.setCategory(null);
                event.writeTo(_output);
                event.setCategory(category);
            }
        }

        dirty = false;
    }

    /**
     * Hands each listener the store plus currentEvent, pendingEvent and currentCategory, stopping
     * at the first null entry; nothing happens when listeners is null.
     */
    public void notifyListeners() {
        if (listeners != null) {
            Object[] all = listeners.getElements();

            for (int i = 0; i < all.length; i++) {
                CategoryListener listener = (CategoryListener) all[i];
                if (listener == null) {
                    break;
                }

                listener.onEventChanged(this, currentEvent, pendingEvent, currentCategory);
            }
        }
    }
}
