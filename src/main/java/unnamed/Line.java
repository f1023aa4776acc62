/*
 * Draws a horizontal line along the bottom edge of its area, with the thickness kept in the
 * inherited bottomInset, and streams its color and translucency flag after the Shape insets.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

public class Line extends Shape
{
    private int color;
    private boolean translucent;

    public Line(int aColor, int aThickness)
    {
        super(0, 0, 0, aThickness);
        color = aColor;
        // Translucent means an alpha byte that is neither 0 nor 0xff; such colors are drawn
        // through Draw.drawColoredLine instead of Graphics.
        translucent = ((aColor & 0xff000000) != 0) && ((aColor & 0xff000000) != 0xff000000);
    }

    public void paint(int x, int y, int width, int height, Graphics gfx)
    {
        int realY = y + (height - 1);
        // height is reused as the end x. With y = 10, height = 5 and thickness 3, realY is 14, and
        // rows 14, 12 and 13 are drawn, in that order.
        height = x + width - 1;
        int copies = bottomInset - 1;
        int paintColor = color;
        if (translucent)
        {
            Draw.drawColoredLine(paintColor, x, realY, height, realY, gfx);
            for (; copies > 0; copies--)
                Draw.drawColoredLine(paintColor, x, realY - copies, height, realY - copies, gfx);

        }
        else
        {
            gfx.setColor(paintColor);
            gfx.drawLine(x, realY, height, realY);
            for (; copies > 0; copies--)
                gfx.drawLine(x, realY - copies, height, realY - copies);

        }
    }

    public Line()
    {
    }

    public void readFrom(DataInputStream dis) throws IOException
    {
        super.readFrom(dis);
        color = dis.readInt();
        translucent = dis.readBoolean();
    }

    public void writeTo(DataOutputStream dos) throws IOException
    {
        super.writeTo(dos);
        dos.writeInt(color);
        dos.writeBoolean(translucent);
    }
}
