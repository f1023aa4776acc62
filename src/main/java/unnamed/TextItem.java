/*
 * Word-wraps an optional label and a text to the width given at layout, keeping the lines in two
 * vectors that painting reads back. initContent wraps both and returns their combined height from
 * the two fonts; paintContent draws the label lines, then the text lines, each aligned within the
 * width. setText does not rewrap, so the lines change only at the next layout.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A text, word-wrapped to the item's width (a line break in the text starts a new line). A label,
 * when set, is painted above the text in the label style (style key 3).
 */
public class TextItem extends Input
{
    private String text;
    private Vector labelLines = new Vector();
    private Vector lines = new Vector();

    public TextItem(String label, String text)
    {
        this(label, text, null);
    }

    public TextItem(String label, String text, int appearanceMode)
    {
        this(label, text, appearanceMode, null);
    }

    public TextItem(String label, String text, AttributeMap style)
    {
        this(label, text, 3, style);
    }

    public TextItem(String label, String text, int appearanceMode, AttributeMap style)
    {
        super(style);
        this.label = label;
        this.text = text;
        this.appearanceMode = appearanceMode;
    }

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public void setMode(int appearanceMode)
    {
        this.appearanceMode = appearanceMode;
    }

    protected AttributeMap labelStyle()
    {
        AttributeMap labelStyle = (AttributeMap) current.getValue(3);
        return labelStyle != null ? labelStyle : current;
    }

    protected int initContent(int contentWidth, int availHeight)
    {
        Font labelFont = getFont(labelStyle());
        Font font = getFont(current);
        wrap(label, labelFont, contentWidth, labelLines);
        wrap(text, font, contentWidth, lines);
        // For example, one label line in a 14 px font and three text lines in a 16 px font give 14
        // + 48 = 62.
        return labelLines.size() * labelFont.getHeight() + lines.size() * font.getHeight();
    }

    protected void paintContent(int x, int y, int w, int h, Graphics g)
    {
        AttributeMap labelStyle = labelStyle();
        // a label style of its own brings its own background (the text field's white-on-dark label)
        if (labelStyle != current && labelStyle.background != null && labelLines.size() > 0)
            labelStyle.background.paint(x, y, w, labelLines.size() * getFont(labelStyle).getHeight(), g);
        // paintLines returns the y just below the last label line, so the text lines start there.
        y = paintLines(labelLines, getFont(labelStyle), labelStyle.getSpacing(), x, y, w, g);
        paintLines(lines, getFont(current), current.getSpacing(), x, y, w, g);
    }

    private int paintLines(Vector lines, Font font, int color, int x, int y, int w, Graphics g)
    {
        g.setFont(font);
        g.setColor(color);
        for (int i = 0; i < lines.size(); i++)
        {
            String line = (String) lines.elementAt(i);
            g.drawString(line, align(x, w, font.stringWidth(line)), y, Graphics.TOP | Graphics.LEFT);
            y += font.getHeight();
        }
        return y;
    }

    /** Breaks text into lines no wider than width: at spaces where possible, else inside a word. */
    static void wrap(String text, Font font, int width, Vector lines)
    {
        // The vector is cleared on every layout; a null text leaves it empty, which adds zero
        // height.
        lines.removeAllElements();
        if (text == null)
            return;
        int start = 0;
        // Running while start equals the length adds one more line, so "ab\n" gives "ab" and then
        // an empty line, and "" gives one empty line.
        while (start <= text.length())
        {
            int end = text.indexOf('\n', start);
            if (end < 0)
                end = text.length();
            int from = start;
            do
            {
                int cut = end;
                // Each pass cuts back to the last space after from, or else one character shorter,
                // and stops at one character, so a character wider than width still advances;
                // "hello world" too wide for its width is cut at the space to "hello".
                while (cut > from + 1 && font.substringWidth(text, from, cut - from) > width)
                {
                    int space = text.lastIndexOf(' ', cut - 1);
                    cut = space > from ? space : cut - 1;
                }
                lines.addElement(text.substring(from, cut));
                from = cut;
                // Spaces at a break are skipped, so the next line never starts with them.
                while (from < end && text.charAt(from) == ' ')
                    from++;
            }
            while (from < end);
            start = end + 1;
        }
    }
}
