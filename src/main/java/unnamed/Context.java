/*
 * Collects dirty rectangles into one bounding box; setClip and fill both just widen it.
 */
package unnamed;

/**
 * The region of the screen to repaint: every rectangle added is joined into one bounding box.
 */
public class Context
{
    public int x, y, width, height;

    public void setBounds(int x, int y, int width, int height)
    {
        // An empty region is replaced, not joined, so stale x and y cannot stretch the box.
        // Example: (10,10,5,5) joined with (0,20,4,4) gives right 15, bottom 24, box (0,10,15,14).
        if (this.width <= 0 || this.height <= 0)
        {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return;
        }
        int right = Math.max(this.x + this.width, x + width);
        int bottom = Math.max(this.y + this.height, y + height);
        this.x = Math.min(this.x, x);
        this.y = Math.min(this.y, y);
        this.width = right - this.x;
        this.height = bottom - this.y;
    }

    public void setClip(int x, int y, int width, int height)
    {
        setBounds(x, y, width, height);
    }

    public void fill(int x, int y, int width, int height)
    {
        setBounds(x, y, width, height);
    }

    public boolean isEmpty()
    {
        return width <= 0 || height <= 0;
    }
}
