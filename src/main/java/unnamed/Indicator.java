package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A gauge. With a maximum below 0 it is the running loader: the frames named under style key 367
 * shown in turn, one every key-368 milliseconds. Otherwise it is a bar filled to value/max in the
 * key-18 colour.
 */
public class Indicator extends Input
{
    private int maxValue;
    private int value;
    private Vector frames;
    private int frame;
    private long frameTime;

    public Indicator(String label, boolean interactive, int maxValue, int value, AttributeMap style)
    {
        super(style);
        this.maxValue = maxValue;
        this.value = value;
    }

    /** The loader frames; a leading "/" makes the relative names in the style resource paths. */
    private Vector frames()
    {
        // Built once, on first use; later changes to the style's names are not picked up.
        if (frames == null)
        {
            frames = new Vector();
            String names = style.getString(367);
            int start = 0;
            while (names != null && start < names.length())
            {
                // The names are comma-separated: "a.png, b.png" loads "/a.png" and "/b.png".
                int end = names.indexOf(',', start);
                if (end < 0)
                    end = names.length();
                Image image = loadImage("/" + names.substring(start, end).trim());
                // Frames that fail to load are skipped.
                if (image != null)
                    frames.addElement(image);
                start = end + 1;
            }
        }
        return frames;
    }

    protected int initContent(int contentWidth, int availHeight)
    {
        // A bar is half the font height; a loader without frames has zero height.
        if (maxValue >= 0)
            return getFont(current).getHeight() / 2;
        return frames().isEmpty() ? 0 : ((Image) frames.elementAt(0)).getHeight();
    }

    protected void paintContent(int x, int y, int w, int h, Graphics g)
    {
        // A maximum of 0 paints nothing, which also keeps the division below from dividing by
        // zero.
        if (maxValue > 0)
        {
            Integer color = current.getInt(18);
            g.setColor(color != null ? color.intValue() : 0);
            // A value above the maximum fills the whole width. Value 3 of 4 on w = 100 fills 75.
            g.fillRect(x, y, Math.min(value, maxValue) * w / maxValue, h);
        }
        else if (maxValue < 0 && !frames().isEmpty())
        {
            // frame only grows; the modulo cycles it through the frames.
            Image image = (Image) frames.elementAt(frame % frames.size());
            g.drawImage(image, align(x, w, image.getWidth()), y, Graphics.TOP | Graphics.LEFT);
        }
    }

    public void update(long time, Context ctx)
    {
        super.update(time, ctx);
        Integer interval = style.getInt(368);
        // Without an interval the loader stays on its first frame. frameTime starts at 0, so the
        // first update advances.
        if (maxValue < 0 && interval != null && time - frameTime >= interval.intValue())
        {
            frame++;
            frameTime = time;
            // Only this item's bounds are marked for repaint.
            applyContext(ctx);
        }
    }
}
