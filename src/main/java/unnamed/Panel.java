package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A container: its items are laid out top to bottom, or in rows of as many columns as style key 4
 * gives. UP and DOWN move the focus between the focusable items, and other keys go to the focused
 * item first. A panel that has commands of its own is focused as one unit instead (style key 359
 * does not make a unit: live_entry sets it on the live-event body, whose items take the focus). A panel without a parent (the body of a screen) scrolls within the height it
 * was laid out to, keeping the focused item in view.
 */
public class Panel extends Input
{
    /**
     * While collapsed, only the first item is laid out, focused, updated and painted.
     */
    public boolean collapsed;

    protected Vector items = new Vector();
    /**
     * This indexes items; -1 means no item holds the focus.
     */
    protected int focusIndex = -1;
    protected int scrollY;
    /**
     * Set when the focus moves. The next layout of the root panel consumes it to scroll the
     * focused item into view.
     */
    private boolean reveal;
    private boolean focusFirst;
    /**
     * Filled by initContent for the shown items only, so the length can differ from size() until
     * the next layout.
     */
    private int[] itemX = new int[0], itemY = new int[0];

    public Panel(AttributeMap style)
    {
        this(false, style);
    }

    public Panel(boolean focusFirst, AttributeMap style)
    {
        super(style);
        this.focusFirst = focusFirst;
    }

    public void add(Input item)
    {
        item.parent = this;
        items.addElement(item);
    }

    public void remove(Input item)
    {
        int index = items.indexOf(item);
        if (index < 0)
            return;
        items.removeElementAt(index);
        item.parent = null;
        // Example: with the focus at 3, removing index 1 moves the focus to 2.
        if (focusIndex == index)
            focusIndex = -1;
        else if (focusIndex > index)
            focusIndex--;
    }

    public void removeAll()
    {
        items.removeAllElements();
        // The scroll position is reset together with the items.
        focusIndex = -1;
        scrollY = 0;
    }

    public int size()
    {
        return items.size();
    }

    public Input itemAt(int index)
    {
        return (Input) items.elementAt(index);
    }

    public int getSelectedIndex()
    {
        return focusIndex;
    }

    public void setSelectedIndex(int index)
    {
        if (focusIndex >= 0 && focusIndex < size())
            itemAt(focusIndex).setFocused(false);
        focusIndex = index;
        // The index is stored even when the panel is unfocused. The item takes the focus once the
        // panel is focused.
        if (focused && index >= 0 && index < size())
            itemAt(index).setFocused(true);
    }

    public void setExpanded(boolean expanded)
    {
        collapsed = !expanded;
    }

    public int getScrollOffset()
    {
        return scrollY;
    }

    public void setScrollOffset(int scrollY)
    {
        this.scrollY = scrollY;
    }

    /** The items taking part in layout and focus: only the first while collapsed. */
    private int shown()
    {
        // With no items this gives 0 even when collapsed.
        return collapsed ? Math.min(1, size()) : size();
    }

    protected boolean isUnit()
    {
        return super.isFocusable();
    }

    public boolean isFocusable()
    {
        if (super.isFocusable())
            return true;
        for (int i = 0; i < shown(); i++)
            if (itemAt(i).isFocusable())
                return true;
        return false;
    }

    public void setFocused(boolean focused)
    {
        enter(focused, false);
    }

    /** Takes or gives up the focus; entering from below focuses the last focusable item. */
    private void enter(boolean focused, boolean fromBelow)
    {
        // The flag must be set first, because setSelectedIndex only focuses a child while the
        // panel is focused.
        super.setFocused(focused);
        if (isUnit())
        {
            // A unit passes its own focus state to every item, hidden ones included.
            for (int i = 0; i < size(); i++)
                itemAt(i).setFocused(focused);
            return;
        }
        int index = focusIndex;
        if (focused && fromBelow)
            index = next(shown(), -1);
        else if (focused && (focusFirst || index < 0 || index >= shown() || !itemAt(index).isFocusable()))
            index = next(-1, 1);
        setSelectedIndex(index);
    }

    private int next(int from, int step)
    {
        // Starting from -1 with step 1 scans from 0. The result is -1 when nothing focusable lies
        // in that direction.
        for (int i = from + step; i >= 0 && i < shown(); i += step)
            if (itemAt(i).isFocusable())
                return i;
        return -1;
    }

    public boolean handleKey(int keyCode, int gameAction)
    {
        boolean done;
        if (isUnit())
            done = super.handleKey(keyCode, gameAction) || fireChild(gameAction);
        else
            done = focusIndex >= 0 && focusIndex < size() && itemAt(focusIndex).handleKey(keyCode, gameAction)
                || moveFocus(gameAction);
        // Only a root panel that has been laid out scrolls; nested panels return here.
        if (parent != null || viewHeight <= 0)
            return done;
        // the body of a screen: UP or DOWN with no item left to focus scrolls by half a view
        int old = scrollY;
        // Example: with a view 200 high, DOWN with nothing left to focus scrolls by 100.
        if (done)
            reveal = true;
        else if (gameAction == Canvas.DOWN)
            scrollY += viewHeight / 2;
        else if (gameAction == Canvas.UP)
            scrollY -= viewHeight / 2;
        layout(viewWidth, viewHeight);
        // Returns false at either scroll limit, so the key can go on elsewhere.
        return done || scrollY != old;
    }

    /** The body of a screen keeps its scroll position within range and the focused item in view. */
    public void layout(int availWidth, int availHeight)
    {
        super.layout(availWidth, availHeight);
        if (parent != null)
            return;
        if (reveal)
        {
            int[] box = focusedBox();
            // Example: scrollY 0, view 100, box [80,150] gives min(80, 50) = 50. A box taller than
            // the view keeps its top in view.
            if (box[0] < scrollY)
                scrollY = box[0];
            else if (box[1] > scrollY + availHeight)
                scrollY = Math.min(box[0], box[1] - availHeight);
            reveal = false;
        }
        // Example: content 300 high in a view of 100 clamps scrollY to 0..200; content shorter
        // than the view clamps it to 0.
        scrollY = Math.max(0, Math.min(scrollY, height - availHeight));
    }

    /** FIRE on a unit without a command of its own runs the command of the first item that has one. */
    private boolean fireChild(int gameAction)
    {
        // Only FIRE is passed on, and only to the first focusable item, whether or not that item
        // handles it.
        for (int i = 0; gameAction == Canvas.FIRE && i < size(); i++)
            if (itemAt(i).isFocusable())
                return itemAt(i).handleKey(0, gameAction);
        return false;
    }

    private boolean moveFocus(int gameAction)
    {
        // Keys other than UP and DOWN give step 0 and never move the focus.
        int step = gameAction == Canvas.UP ? -1 : gameAction == Canvas.DOWN ? 1 : 0;
        int to = step == 0 ? -1 : next(focusIndex, step);
        if (to < 0)
            return false;
        setSelectedIndex(-1);
        focusIndex = to;
        Input item = itemAt(to);
        if (item instanceof Panel)
            ((Panel) item).enter(true, step < 0);
        else
            item.setFocused(true);
        return true;
    }

    /** Top and bottom of the focused item, relative to the top of this panel. */
    private int[] focusedBox()
    {
        // A unit, no focus, or an index past the last layout counts as the whole panel.
        if (isUnit() || focusIndex < 0 || focusIndex >= itemY.length)
            return new int[] { 0, height };
        Input item = itemAt(focusIndex);
        int[] box = item instanceof Panel ? ((Panel) item).focusedBox() : new int[] { 0, item.height };
        // Nested boxes add up their offsets, so the result is relative to this panel.
        box[0] += contentY + itemY[focusIndex];
        box[1] += contentY + itemY[focusIndex];
        return box;
    }

    /** Focuses the given item, wherever it is below this panel, and scrolls it into view. */
    public boolean focus(Input item)
    {
        for (int i = 0; i < size(); i++)
        {
            Input child = itemAt(i);
            if (child == item || child instanceof Panel && ((Panel) child).contains(item))
            {
                setSelectedIndex(-1);
                focusIndex = i;
                focused = true;
                applyState();
                if (child != item && !((Panel) child).isUnit())
                    ((Panel) child).focus(item);
                else
                    child.setFocused(true);
                // Only the root panel acts on reveal in layout; focusedBox follows the chain down.
                reveal = true;
                return true;
            }
        }
        return false;
    }

    private boolean contains(Input item)
    {
        // This walks up the parents, so a panel also counts as containing itself.
        while (item != null && item != this)
            item = item.parent;
        return item == this;
    }

    /** The item that has the focus, as deep as it goes; null if none. */
    public Input getFocusedItem()
    {
        if (isUnit())
            return this;
        if (focusIndex < 0 || focusIndex >= size())
            return null;
        Input item = itemAt(focusIndex);
        return item instanceof Panel ? ((Panel) item).getFocusedItem() : item;
    }

    protected int initContent(int contentWidth, int availHeight)
    {
        int count = shown();
        // A missing key 4, or a value below 1, gives one column.
        int columns = style.getInt(4) != null ? Math.max(1, style.getInt(4).intValue()) : 1;
        itemX = new int[count];
        itemY = new int[count];
        int top = 0;
        for (int row = 0; row < count; row += columns)
        {
            int end = Math.min(count, row + columns);
            int fixed = 0, free = 0;
            for (int i = row; i < end; i++)
            {
                int w = preferredWidth(itemAt(i), contentWidth);
                if (w < 0)
                    free++;
                else
                    fixed += w;
            }
            // Example: width 240, spacing 4, three items of which one asks for 60, gives each of
            // the two others (240-60-8)/2 = 86.
            int share = free > 0 ? (contentWidth - fixed - spacing * (end - row - 1)) / free : 0;
            int left = 0, rowHeight = 0;
            for (int i = row; i < end; i++)
            {
                Input item = itemAt(i);
                int w = preferredWidth(item, contentWidth);
                item.layout(w < 0 ? share : w, availHeight);
                itemX[i] = columns == 1 ? item.align(0, contentWidth, item.width) : left;
                itemY[i] = top;
                left += item.width + spacing;
                rowHeight = Math.max(rowHeight, item.height);
            }
            for (int i = row; columns > 1 && i < end; i++)
            {
                // In multi-column rows every item is stretched to the height of the tallest.
                itemAt(i).height = rowHeight;
                itemAt(i).bottom = rowHeight - 1;
            }
            // Spacing goes between rows only, not after the last one.
            top += rowHeight + (end < count ? spacing : 0);
        }
        return top;
    }

    /** The width an item asks for (style key 226, else 58, as a share of the width); -1 if none. */
    protected static int preferredWidth(Input item, int available)
    {
        Object w = item.style.getValue(226);
        if (w == null)
            w = item.style.getValue(58);
        return w instanceof Insets ? ((Insets) w).resolve(available) : -1;
    }

    public void paint(int x, int y, Graphics g)
    {
        if (parent != null || viewHeight <= 0)
        {
            super.paint(x, y, g);
            return;
        }
        int clipX = g.getClipX(), clipY = g.getClipY(), clipW = g.getClipWidth(), clipH = g.getClipHeight();
        // The root is clipped to its view and drawn scrollY higher. The caller's clip is restored
        // afterwards.
        g.clipRect(x, y, width, viewHeight);
        super.paint(x, y - scrollY, g);
        g.setClip(clipX, clipY, clipW, clipH);
    }

    protected void paintContent(int x, int y, int w, int h, Graphics g)
    {
        // The bound on itemY.length skips items added since the last layout and items hidden while
        // collapsed.
        for (int i = 0; i < itemY.length && i < size(); i++)
            itemAt(i).paint(x + itemX[i], y + itemY[i], g);
    }

    public void update(long time, Context ctx)
    {
        super.update(time, ctx);
        for (int i = 0; i < shown(); i++)
            itemAt(i).update(time, ctx);
    }
}
