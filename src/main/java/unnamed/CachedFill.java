/*
 * Fills a rectangle with one color by drawing a cached pixel array. When native drawing is on, it
 * keeps a full width-by-height buffer for Draw.drawImage; otherwise it keeps a single row for
 * Graphics.drawRGB. paint rebuilds the cache when the size it needs changes, and onShow discards
 * it. Only color, cacheHeight and useNative are streamed, so a restored fill rebuilds its pixels
 * on its first paint with a nonzero width, since cacheWidth starts at zero.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

public class CachedFill extends Widget
{
    private int color;
    private transient int pixels[];
    private transient int cacheWidth;
    private int cacheHeight;
    private boolean useNative;

    public CachedFill(int aColor)
    {
        useNative = Preferences.getUseNative();
        color = aColor;
    }

    public void paint(int x, int y, int width, int height, Graphics gfx)
    {
        // Native mode needs the full area, so the buffer is rebuilt when either dimension changes;
        // a 4 by 3 area gives a 12-int buffer.
        if (useNative && (width != cacheWidth || height != cacheHeight))
        {
            cacheWidth = width;
            cacheHeight = height;
            int[] buffer = new int[width * height];
            for (int j = buffer.length - 1; j >= 0; j--)
                buffer[j] = color;
            pixels = buffer;
        }
        if (width != cacheWidth)
        {
            cacheWidth = width;
            // a single row, drawn with scan length 0 so it repeats for every line
            int[] row = new int[width];
            for (int j = row.length - 1; j >= 0; j--)
                row[j] = color;

            pixels = row;
        }
        if (useNative)
        {
            Draw.drawImage(pixels, x, y, width, height, true, gfx);
            return;
        }
        // Negative origins are clipped before drawRGB: x = -5 with width 20 becomes x = 0 with
        // width 15, and an area that is entirely offscreen returns without drawing.
        if (x < 0)
        {
            width += x;
            x = 0;
        }
        if (width <= 0)
            return;
        if (y < 0)
        {
            height += y;
            y = 0;
        }
        if (height <= 0)
            return;
        try
        {
            gfx.drawRGB(pixels, 0, 0, x, y, width, height, true);
        }
        catch (Exception e)
        {
            // After a drawRGB failure the fill switches to native drawing from then on and builds
            // a full buffer at the clipped size.
            e.printStackTrace();
            useNative = true;
            cacheWidth = width;
            cacheHeight = height;
            int[] buffer = new int[width * height];
            for (int j = buffer.length - 1; j >= 0; j--)
            {
                buffer[j] = color;
            }
            pixels = buffer;
            Draw.drawImage(buffer, x, y, width, height, true, gfx);
        }
    }

    public void onShow()
    {
        pixels = null;
        cacheWidth = 0;
    }

    public CachedFill()
    {
    }

    public void readFrom(DataInputStream dis) throws IOException
    {
        super.readFrom(dis);
        color = dis.readInt();
        cacheHeight = dis.readInt();
        useNative = dis.readBoolean();
    }

    public void writeTo(DataOutputStream dos) throws IOException
    {
        super.writeTo(dos);
        dos.writeInt(color);
        dos.writeInt(cacheHeight);
        dos.writeBoolean(useNative);
    }
}
