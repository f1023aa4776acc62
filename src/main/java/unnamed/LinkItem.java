/*
 * Places an optional icon beside or above the item's text by narrowing or shifting the box in
 * which TextItem lays out and paints that text. The content height covers both the icon and the
 * text.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * An icon item: an image (given, or named under style key 6) with its text beside it, or below
 * it when style key 7 is 2.
 */
public class LinkItem extends TextItem
{
    private Image image;

    public LinkItem(String text, Image image, AttributeMap style)
    {
        super(null, text, style);
        this.image = image;
    }

    private Image icon()
    {
        // A given image takes precedence; otherwise the icon is named by the current style map, so
        // the focused map can show a different icon. The result is null when there is neither.
        return image != null ? image : loadImage(current.getString(6));
    }

    private boolean iconAbove()
    {
        Integer position = current.getInt(7);
        return position != null && position.intValue() == 2;
    }

    protected int initContent(int contentWidth, int availHeight)
    {
        Image icon = icon();
        if (icon == null)
            return super.initContent(contentWidth, availHeight);
        if (iconAbove())
            return icon.getHeight() + super.initContent(contentWidth, availHeight);
        // Side by side, the text width loses the icon width and the spacing: with an icon 16 wide,
        // spacing 4 and content width 100, the text is laid out to 80, and the height is the
        // larger of the icon and the text.
        return Math.max(icon.getHeight(), super.initContent(contentWidth - icon.getWidth() - spacing, availHeight));
    }

    protected void paintContent(int x, int y, int w, int h, Graphics g)
    {
        Image icon = icon();
        if (icon == null)
            super.paintContent(x, y, w, h, g);
        else if (iconAbove())
        {
            g.drawImage(icon, align(x, w, icon.getWidth()), y, Graphics.TOP | Graphics.LEFT);
            // The text begins under the icon and keeps the rest of the height.
            super.paintContent(x, y + icon.getHeight(), w, h - icon.getHeight(), g);
        }
        else
        {
            g.drawImage(icon, x, y, Graphics.TOP | Graphics.LEFT);
            super.paintContent(x + icon.getWidth() + spacing, y, w - icon.getWidth() - spacing, h, g);
        }
    }
}
