/*
 * Base for streamable decorations that paint into a given rectangle and carry four insets, which
 * subclasses read for their own geometry. The insets are written and read as four ints in a fixed
 * order, and subclasses extend that order by calling super first.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

public abstract class Shape implements Streamable
{
    protected int bottomInset;
    protected int leftInset;
    protected int rightInset;
    protected int topInset;

    public abstract void paint(int x, int y, int width, int height, Graphics g);

    /**
     * Arguments are stored in the order left, right, top, bottom; the serialized order differs.
     */
    public Shape(int leftInset, int rightInset, int topInset, int bottomInset)
    {
        this.leftInset = leftInset;
        this.rightInset = rightInset;
        this.topInset = topInset;
        this.bottomInset = bottomInset;
    }

    public void render(CanvasScreen screen, Input item, long timestamp, Context ctx)
    {
        // isVisible returns false here, so render draws nothing unless a subclass overrides
        // isVisible.
        if (isVisible())
        {
            // With an item, the item's own area is drawn at its own width and height; without one,
            // the whole screen is filled.
            if (item != null)
                item.drawArea(ctx, 0, 0, item.width, item.height);
            else
                ctx.fill(0, 0, screen.getWidth(), screen.getHeight());
        }
    }

    public boolean isVisible()
    {
        return false;
    }

    public void onShow()
    {
    }

    public void onHide()
    {
    }

    public int getBottomInset()
    {
        return bottomInset;
    }

    public int getLeftInset() { return leftInset; }

    public int getRightInset() { return rightInset; }

    public Shape()
    {
    }

    /**
     * Stream order is bottom, left, right, top and must match writeTo.
     */
    public void readFrom(DataInputStream dis) throws IOException
    {
        bottomInset = dis.readInt();
        leftInset = dis.readInt();
        rightInset = dis.readInt();
        topInset = dis.readInt();
    }

    public void writeTo(DataOutputStream dos) throws IOException
    {
        dos.writeInt(bottomInset);
        dos.writeInt(leftInset);
        dos.writeInt(rightInset);
        dos.writeInt(topInset);
    }
}
