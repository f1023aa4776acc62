/*
 * Base for drawable items that keep a priority and an owner Input. Only the priority is streamed,
 * since owner is transient.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

public abstract class Widget implements Streamable
{
    public int priority = 0;
    public transient Input owner;

    public Widget ()
    {
    }

    public void setOwner (Input owner)
    {
        this.owner = owner;
    }

    public void update (CanvasScreen screen, Input item, long time, Context ctx)
    {
        // isVisible returns false here, so update calls paintWithin only when a subclass overrides
        // isVisible to return true.
        if (isVisible ())
            paintWithin (ctx, screen, item, 0, 0, 0, 0);
    }

    protected void paintWithin (Context ctx, CanvasScreen screen, Input item, int x0, int width, int y0, int height)
    {
        // With an item, the clip width is item.right - x0 + width + 1; update passes zeros, so an
        // item.right of 99 gives a width of 100. Without an item, the whole screen is the clip.
        if (item != null)
            item.applyClip (ctx, x0, y0, item.right - x0 + width + 1, item.bottom - y0 + height + 1);
        else
            ctx.setClip (0, 0, screen.getWidth (), screen.getHeight ());
    }

    public boolean isVisible ()
    {
    	return false;
    }

    public abstract void paint (int x, int y, int width, int height, Graphics g);
    public void onShow () {}
    public void onHide () {}
    public void onReset () {}

    public void readFrom (DataInputStream stream) throws IOException
    {
    	priority = stream.readInt ();
    }

    public void writeTo (DataOutputStream stream) throws IOException
    {
    	stream.writeInt (priority);
    }
}
