package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A choice entry: a check box (the image under style key 9 when checked, 10 when not) left of
 * its text. It is always focusable. With no command of its own, FIRE is left to its CheckGroup.
 */
public class ChoiceItem extends TextItem
{
    private boolean checked;
    private Image image;

    public ChoiceItem(String text, Image image, int choiceType)
    {
        this(text, image, choiceType, Config.checkBoxStyle);
    }

    public ChoiceItem(String text, Image image, int choiceType, AttributeMap style)
    {
        super(null, text, style);
        this.image = image;
        spacing = 2;
    }

    public boolean isChecked()
    {
        return checked;
    }

    public void setChecked(boolean checked)
    {
        this.checked = checked;
    }

    public void setCompleted(boolean completed)
    {
        setChecked(completed);
    }

    public boolean isFocusable()
    {
        return true;
    }

    private Image box()
    {
        // A given image is drawn in both states. Only without one does the box follow checked. The
        // box is looked up again on every layout and paint.
        return image != null ? image : loadImage(current.getString(checked ? 9 : 10));
    }

    private int boxWidth(Image box)
    {
        // This is 0 without a box, so the text then starts at x.
        return box != null ? box.getWidth() + spacing : 0;
    }

    protected int initContent(int contentWidth, int availHeight)
    {
        Image box = box();
        // The text gets the width left after the box and its spacing.
        int textHeight = super.initContent(contentWidth - boxWidth(box), availHeight);
        return box != null ? Math.max(box.getHeight(), textHeight) : textHeight;
    }

    protected void paintContent(int x, int y, int w, int h, Graphics g)
    {
        Image box = box();
        if (box != null)
            g.drawImage(box, x, y + (h - box.getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
        int boxWidth = boxWidth(box);
        super.paintContent(x + boxWidth, y, w - boxWidth, h, g);
    }
}
