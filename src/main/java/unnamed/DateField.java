package unnamed;

import java.util.Calendar;
import java.util.Date;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A month calendar: the month title (the style under key 3, with the arrow images under keys 190
 * and 191), a row of weekday initials and one cell per day, seven to a row. The listener creates
 * each day's cell, given the day, the last day of the month and the initial date. The arrow keys
 * move a day or a week, into the next or previous month past its edges; FIRE selects the day and
 * lets its cell fire.
 */
public class DateField extends Panel
{
    private static final String[] WEEKDAYS = { "S", "M", "T", "W", "T", "F", "S" };

    private DateFieldListener dayListener;
    private Span span;
    private Bound initial;
    private Bound day;
    private Bound selected;
    private Panel grid;
    private boolean built;

    public DateField(Bound initial, AttributeMap style)
    {
        super(style);
        setInitialDate(initial);
    }

    /** The month view shows neither a date nor a time label. */
    public static void setDateLabel(String label)
    {
    }

    public static void setTimeLabel(String label)
    {
    }

    /** Only single days are picked. */
    public void setRangeMode(boolean range)
    {
    }

    public void setSpan(Span span)
    {
        this.span = span;
        built = false;
    }

    public Span getSpan()
    {
        return span;
    }

    /** Selects the given day and shows its month. */
    public void setInitialDate(Bound date)
    {
        // day moves with the arrow keys; initial keeps the starting date for the day cells.
        initial = new Bound(date);
        day = new Bound(date);
        built = false;
    }

    public boolean hasSelection()
    {
        return selected != null;
    }

    public Bound getSelectedDate()
    {
        return selected;
    }

    /** A listener that also creates day cells is kept for that too. */
    public void setListener(ItemCommandListener l)
    {
        super.setListener(l);
        if (l instanceof DateFieldListener)
            dayListener = (DateFieldListener) l;
        built = false;
    }

    private void build()
    {
        removeAll();
        Calendar month = Calendar.getInstance();
        month.setTime(new Date(day.getTime()));
        add(new TextItem(null, (month.get(Calendar.MONTH) + 1) + " / " + month.get(Calendar.YEAR),
            (AttributeMap) style.getValue(3)));
        // Style key 4 holds 7, for seven cells to a row.
        grid = new Panel(new AttributeMap(null, 0, null, null, new short[] { 4 }, new Object[] { new Integer(7) }));
        add(grid);
        // The first grid row holds the weekday initials, so the first day cell sits at grid index
        // 7 or later.
        for (int i = 0; i < 7; i++)
            grid.add(new TextItem(null, WEEKDAYS[i], 0, Config.calendarWeekday));
        Bound first = new Bound(day);
        first.setDayOfMonth(1);
        // weekday() - 1 blanks come before the 1st, so weekday 1 falls under "S". A 1st with
        // weekday 4 gets three blanks.
        for (int i = 1; i < first.weekday(); i++)
            grid.add(new TextItem(null, "", 0, (AttributeMap) style.getValue(480)));
        for (int i = 0; i < first.monthLength(); i++)
        {
            Bound cellDay = new Bound(first);
            cellDay.addDays(i);
            // A DateFieldListener must be set before the first layout. The month's first day and
            // the initial date are passed as earliest and latest, with no events.
            grid.add(dayListener.createDayCell(cellDay, first, initial, null, this));
        }
        built = true;
        // The focus follows a rebuild only while the field itself is focused.
        if (focused)
            focusDay();
    }

    private void focusDay()
    {
        Bound first = new Bound(day);
        first.setDayOfMonth(1);
        // The grid is child 1, after the title.
        focusIndex = 1;
        // 7 initials, then weekday-1 blanks, then day-1 cells. For a 1st on weekday 4, day 10 is
        // item 7 + 3 + 9 = 19.
        grid.focus(grid.itemAt(7 + first.weekday() - 1 + day.getDay() - 1));
    }

    public boolean isFocusable()
    {
        return true;
    }

    public void setFocused(boolean focused)
    {
        // The field is set before applyState so that the focused style map is picked.
        this.focused = focused;
        applyState();
        // Before the first build there is no grid to focus.
        if (built && focused)
            focusDay();
        else if (built)
            grid.setFocused(false);
    }

    public boolean handleKey(int keyCode, int gameAction)
    {
        // LEFT and RIGHT move one day, UP and DOWN one week; any other action gives 0.
        int step = gameAction == Canvas.LEFT ? -1 : gameAction == Canvas.RIGHT ? 1
            : gameAction == Canvas.UP ? -7 : gameAction == Canvas.DOWN ? 7 : 0;
        if (step != 0)
        {
            // Copied before the step so the months can be compared afterwards.
            Bound old = new Bound(day);
            day.addDays(step);
            // year and month only: a step into another month rebuilds the grid
            if (!day.isEqual(old, Span.PRECISION_MONTH))
                build();
            else
                focusDay();
            return true;
        }
        // FIRE before the grid exists is not consumed.
        if (gameAction != Canvas.FIRE || !built)
            return false;
        // The selection is set before the cell gets the key, so a cell handler that reads
        // getSelectedDate() sees the new day.
        selected = new Bound(day);
        Input cell = grid.getFocusedItem();
        if (cell != null)
            cell.handleKey(keyCode, gameAction);
        return true;
    }

    protected int initContent(int contentWidth, int availHeight)
    {
        // The grid is rebuilt lazily after any setter has cleared built.
        if (!built)
            build();
        return super.initContent(contentWidth, availHeight);
    }

    protected void paintContent(int x, int y, int w, int h, Graphics g)
    {
        super.paintContent(x, y, w, h, g);
        AttributeMap titleStyle = (AttributeMap) style.getValue(3);
        Image previous = titleStyle != null ? loadImage(titleStyle.getString(190)) : null;
        Image next = titleStyle != null ? loadImage(titleStyle.getString(191)) : null;
        // Both arrows are centred on the title row, at the left and right edges.
        int middle = y + itemAt(0).height / 2;
        if (previous != null)
            g.drawImage(previous, x, middle, Graphics.VCENTER | Graphics.LEFT);
        if (next != null)
            g.drawImage(next, x + w, middle, Graphics.VCENTER | Graphics.RIGHT);
    }
}
