package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

public abstract class Shape implements Streamable
{
    protected int thickness;
    protected int x;
    protected int y;
    protected int alpha;

    public abstract void paint(int i, int j, int k, int l, Graphics gfx);

    /**
     * Arguments are stored in the order x, y, alpha, thickness; the serialized order differs.
     */
    public Shape(int x, int y, int alpha, int thickness)
    {
        this.x = x;
        this.y = y;
        this.alpha = alpha;
        this.thickness = thickness;
    }

    /**
     * isVisible() is always false here, so render does nothing unless a subclass overrides it.
     */
    public void render(AlertBase engine, Input content, long timestamp, Context gfx)
    {
        if (isVisible())
        {
            if (content != null)
                content.drawArea(gfx, 0, 0, content.width, content.height);
            else
                gfx.fill(0, 0, engine.getWidth(), engine.getHeight());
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

    public int getThickness()
    {
        return thickness;
    }

    public int getX() { return x; }

    public int getY() { return y; }

    public Shape()
    {
    }

    /**
     * Stream order is thickness, x, y, alpha and must match writeTo.
     */
    public void readFrom(DataInputStream dis) throws IOException
    {
        thickness = dis.readInt();
        x = dis.readInt();
        y = dis.readInt();
        alpha = dis.readInt();
    }

    public void writeTo(DataOutputStream dos) throws IOException
    {
        dos.writeInt(thickness);
        dos.writeInt(x);
        dos.writeInt(y);
        dos.writeInt(alpha);
    }
}
