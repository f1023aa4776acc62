package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A block that paints only its background and border: a spacer (style key 144 gives its height as
 * a share of the height available), or a colour bar as high as its row.
 */
public class ImageButton extends Input
{
    private Widget image;

    public ImageButton(AttributeMap style)
    {
        super(style);
    }

    public void setImage(Widget image)
    {
        this.image = image;
        applyState();
    }

    protected void applyState()
    {
        super.applyState();
        // applyState runs on every focus change, so a set image replaces the style's background in
        // each state.
        if (image != null)
            widget = image;
    }

    protected int initContent(int contentWidth, int availHeight)
    {
        Object size = style.getValue(144);
        // Any other value gives zero content height, leaving only paddings and border.
        return size instanceof Insets ? ((Insets) size).resolve(availHeight) : 0;
    }

    /**
     * Nothing is drawn here; Input.paint has already drawn the background and border.
     */
    protected void paintContent(int x, int y, int w, int h, Graphics g)
    {
    }
}
