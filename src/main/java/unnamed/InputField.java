package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.TextField;

/**
 * A text field: shows its text (or, while empty, its hint) under its label. FIRE opens the text
 * in a TextBoxScreen; choosing SELECT there takes the edited text and reports the change to the
 * check listener, BACK keeps the old text.
 */
public class InputField extends TextItem
{
    /**
     * The text the user entered; it is never null, an empty string stands for no text.
     */
    private String value = "";
    private String hint;
    private int maxSize;
    private int constraints;

    public InputField(String label, String text, int maxSize, int constraints)
    {
        this(label, text, maxSize, constraints, null);
    }

    public InputField(String label, String text, int maxSize, int constraints, AttributeMap style)
    {
        super(label, null, style != null ? style : Config.textField);
        this.maxSize = maxSize;
        this.constraints = constraints;
        setText(text);
    }

    public String getText()
    {
        return value;
    }

    public void setText(String text)
    {
        value = text != null ? text : "";
        // a password field shows one star a character, as the TextBox does
        String shown = value;
        // PASSWORD is a flag bit within the constraints, so it is tested with a mask.
        if ((constraints & TextField.PASSWORD) != 0)
        {
            StringBuffer stars = new StringBuffer();
            while (stars.length() < value.length())
                stars.append('*');
            shown = stars.toString();
        }
        // While the value is empty the hint is shown instead, passed on as it is even when null.
        super.setText(value.length() > 0 ? shown : hint);
    }

    public void setHint(String hint)
    {
        this.hint = hint;
        // Applies the current value again so a new hint shows at once on an empty field.
        setText(value);
    }

    public boolean isFocusable()
    {
        // A field with appearance mode 0 cannot take focus, so FIRE does nothing on it.
        return appearanceMode != 0;
    }

    public boolean handleKey(int keyCode, int gameAction)
    {
        if (gameAction != Canvas.FIRE || !isFocusable())
            return false;
        // The edit box is titled by the label, or by the hint when there is no label.
        final TextBoxScreen box = new TextBoxScreen(label != null ? label : hint, value, maxSize, constraints);
        box.attachCommand(Commands.SELECT);
        box.attachCommand(Commands.BACK);
        box.attachListener(new CommandHandler()
        {
            public void onCommand(LabeledCommand command, CommandScreen screen)
            {
                if (command == Commands.SELECT)
                {
                    // The text is set before the listener is notified, so the listener reads the
                    // new text.
                    setText(box.getString());
                    notifyStateChanged();
                }
                // SELECT and BACK both return to Config.activePanel.
                DisplayManager.create(Navigator.getMidlet()).setCurrent(Config.activePanel);
            }
        });
        DisplayManager.create(Navigator.getMidlet()).setCurrent((CommandScreen) box);
        return true;
    }
}
