/*
 * Base for screen items, which follow a fixed order: setStyle or setFocused picks the style map,
 * layout works out the content box from margins, paddings and border insets and asks the subclass
 * for its content height, and paint draws the background and border inside the margins before the
 * subclass paints its content. paint uses the sizes stored by the last layout, so layout must come
 * first. FIRE is routed to the item's command listener, and update lets the background and border
 * animate, adding their changed areas to a Context.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The base of every item on a screen. An item is laid out to a width, then painted: margins, the
 * style's background (widget) and border (shape), paddings, then its own content. While focused
 * it is painted with the style's focused map (key 1).
 */
public abstract class Input implements Updatable
{
    /**
     * width and height are the outer size from layout; right and bottom are the last pixel inside
     * it (width - 1). viewWidth and viewHeight keep the space last offered, so paint resolves
     * margins against the same width.
     */
    public int width, height, right, bottom, viewWidth, viewHeight;
    public Widget widget;
    public Shape shape;
    public Input parent;
    public CanvasScreen screen;

    protected AttributeMap style;
    protected AttributeMap current;
    protected String label;
    protected int flags;
    /**
     * A value of 0 makes the item unfocusable, as isFocusable shows.
     */
    protected int appearanceMode = 3;
    protected int spacing;
    protected boolean focused;
    protected int x, y;
    /**
     * x and y are where the item was last painted; the content offsets are measured from the
     * item's top-left corner.
     */
    protected int contentX, contentY, contentWidth, contentHeight;

    protected LabeledCommand defaultCommand;
    protected EntryList commands = new EntryList();
    protected ItemCommandListener listener;
    protected CheckListener checkListener;
    private Hashtable attributes = new Hashtable();
    /**
     * Shared by every item and keyed by resource path, so each image is loaded only once.
     */
    private static Hashtable images = new Hashtable();

    protected Input(AttributeMap style)
    {
        setStyle(style);
    }

    public void setStyle(AttributeMap style)
    {
        // flags is taken from the style type, so a new style replaces any earlier setLayout.
        this.style = style != null ? style : Config.defaultStyle;
        flags = this.style.type;
        applyState();
    }

    /** Picks the map to paint with: the focused one (key 1) while focused, else the plain one. */
    protected void applyState()
    {
        // If the style has no focused map, the plain style is used even while the item is focused.
        AttributeMap state = focused ? (AttributeMap) style.getValue(1) : null;
        current = state != null ? state : style;
        widget = current.background;
        shape = current.border;
    }

    protected Font getFont(AttributeMap map)
    {
        Font font = map.getFont();
        if (font == null)
            font = style.getFont();
        return font != null ? font : Font.getDefaultFont();
    }

    /** Lays the item out to the given width; sets width and height (the outer size). */
    public void layout(int availWidth, int availHeight)
    {
        viewWidth = availWidth;
        viewHeight = availHeight;
        AttributeMap s = current;
        // Every side, top and bottom included, is resolved against availWidth, so a relative
        // vertical margin is a share of the width: 10% at width 200 gives 20.
        int left = s.getLeftMargin(availWidth) + s.getLeftPadding(availWidth);
        int top = s.getTopMargin(availWidth) + s.getTopPadding(availWidth);
        int rightSide = s.getRightMargin(availWidth) + s.getRightPadding(availWidth);
        int bottomSide = s.getBottomMargin(availWidth) + s.getBottomPadding(availWidth);
        if (shape != null)
        {
            left += shape.getLeftInset();
            rightSide += shape.getRightInset();
            top += shape.topInset;
            bottomSide += shape.getBottomInset();
        }
        contentX = left;
        contentY = top;
        // Clamped at 0, so an offer narrower than the insets cannot give a negative content width.
        contentWidth = Math.max(0, availWidth - left - rightSide);
        contentHeight = initContent(contentWidth, availHeight);
        width = availWidth;
        // Example: top margin 2, padding 3 and border inset 1 give top 6; with content 20 and
        // bottom 6, the height is 32.
        height = top + contentHeight + bottomSide;
        right = width - 1;
        bottom = height - 1;
    }

    /** Lays out the content to the given inner width and returns its height. */
    protected abstract int initContent(int contentWidth, int availHeight);

    public void paint(int x, int y, Graphics g)
    {
        this.x = x;
        this.y = y;
        AttributeMap s = current;
        int left = s.getLeftMargin(viewWidth);
        int top = s.getTopMargin(viewWidth);
        // Background and border fill only the box inside the margins, so the margins are left
        // unpainted.
        int w = width - left - s.getRightMargin(viewWidth);
        int h = height - top - s.getBottomMargin(viewWidth);
        if (widget != null)
            widget.paint(x + left, y + top, w, h, g);
        if (shape != null)
            shape.paint(x + left, y + top, w, h, g);
        paintContent(x + contentX, y + contentY, contentWidth, contentHeight, g);
    }

    protected abstract void paintContent(int x, int y, int w, int h, Graphics g);

    public boolean isFocusable()
    {
        // An item needs a nonzero appearanceMode and at least one command, either a default
        // command or an item command.
        return appearanceMode != 0 && (defaultCommand != null || commands.size() > 0);
    }

    public void setFocused(boolean focused)
    {
        this.focused = focused;
        applyState();
    }

    /** FIRE runs the default command, or the only item command; other keys are not consumed. */
    public boolean handleKey(int keyCode, int gameAction)
    {
        if (gameAction != Canvas.FIRE || !isFocusable())
            return false;
        LabeledCommand c = defaultCommand;
        // With no default command, a single item command is used; with two or more, FIRE is not
        // consumed.
        if (c == null && commands.size() == 1)
            c = (LabeledCommand) commands.get(0);
        if (c == null)
            return false;
        fire(c);
        return true;
    }

    public void fire(LabeledCommand c)
    {
        if (listener != null)
            listener.onAction(c, this);
    }

    /** Reports a change of state to the item's check listener, or else to its screen's. */
    protected void notifyStateChanged()
    {
        CheckListener l = checkListener;
        CanvasScreen screen = getScreen();
        if (l == null && screen != null)
            l = screen.getCheckListener();
        if (l != null)
            l.onCheckboxChanged(this);
    }

    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }

    public CanvasScreen getScreen()
    {
        Input item = this;
        // Only the top item of a nesting holds the screen, so the method walks up the parents
        // until it finds one.
        while (item.screen == null && item.parent != null)
            item = item.parent;
        return item.screen;
    }

    public void applyContext(Context ctx)
    {
        // Marks the item's whole rectangle from its last paint as needing a repaint.
        ctx.setBounds(x, y, width, height);
    }

    /**
     * x and y here are offsets from the item's painted position, not canvas coordinates.
     */
    public void applyClip(Context ctx, int x, int y, int w, int h)
    {
        ctx.setBounds(this.x + x, this.y + y, w, h);
    }

    public void drawArea(Context ctx, int x, int y, int w, int h)
    {
        applyClip(ctx, x, y, w, h);
    }

    public void update(long time, Context ctx)
    {
        CanvasScreen screen = getScreen();
        if (widget != null)
            widget.update(screen, this, time, ctx);
        if (shape != null)
            shape.render(screen, this, time, ctx);
    }

    protected void insertItem(AttributeMap style, int type)
    {
    }

    protected void removeItem(AttributeMap style, int type)
    {
    }

    public Object getAttribute(String key)
    {
        return attributes.get(key);
    }

    public void setAttribute(String key, Object value)
    {
        attributes.put(key, value);
    }

    public LabeledCommand getDefaultCommand()
    {
        return defaultCommand;
    }

    public EntryList getCommands()
    {
        return commands;
    }

    public void addItemCommand(LabeledCommand c)
    {
        // indexOf compares with equals, so a command that is already present is not added again.
        if (commands.indexOf(c) < 0)
            commands.add(c);
    }

    public void removeCommand(LabeledCommand c)
    {
        commands.remove(c);
        // The default command is cleared only when it is this very command object.
        if (defaultCommand == c)
            defaultCommand = null;
    }

    public void setDefaultCommand(LabeledCommand c)
    {
        defaultCommand = c;
    }

    public void setItemCommandListener(ItemCommandListener l)
    {
        listener = l;
    }

    public void setListener(ItemCommandListener l)
    {
        setItemCommandListener(l);
    }

    public void setCheckListener(CheckListener l)
    {
        checkListener = l;
    }

    /** Horizontal placement as in MIDP item layouts: 1 left, 2 right, 3 centre. */
    public void setLayout(int layout)
    {
        // Overwrites every flag, including those copied from the style type.
        flags = layout;
    }

    public void setSpacing(int spacing)
    {
        this.spacing = spacing;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    /** The x of a line of the given width inside a box, following the horizontal layout. */
    protected int align(int x, int boxWidth, int lineWidth)
    {
        Integer textAlign = current.getInt(388);
        int h = textAlign != null ? textAlign.intValue() : flags & 3;
        if (h == 3)
            return x + (boxWidth - lineWidth) / 2;
        if (h == 2)
            return x + boxWidth - lineWidth;
        return x;
    }

    /** The image at a resource path, loaded once; null if there is none. */
    protected static Image loadImage(String name)
    {
        if (name == null)
            return null;
        // A failed load is not cached, so a missing image is tried again on each call.
        Image image = (Image) images.get(name);
        if (image == null)
        {
            try
            {
                image = Image.createImage(name);
            }
            catch (IOException e)
            {
                return null;
            }
            images.put(name, image);
        }
        return image;
    }
}
