package unnamed;

import javax.microedition.lcdui.Canvas;

/**
 * A group of choice entries. FIRE on an entry toggles it (choice type 2, multiple) or checks it
 * alone (type 1, exclusive), then reports the change to the check listener.
 */
public class CheckGroup extends Panel
{
    private int choiceType;

    public CheckGroup(String label, int choiceType)
    {
        this(label, choiceType, null);
    }

    public CheckGroup(String label, int choiceType, AttributeMap style)
    {
        super(style);
        this.choiceType = choiceType;
    }

    public void append(ChoiceItem item)
    {
        add(item);
    }

    /** A listener that also listens for check changes is kept as the check listener too. */
    public void setListener(ItemCommandListener l)
    {
        super.setListener(l);
        if (l instanceof CheckListener)
            setCheckListener((CheckListener) l);
    }

    public boolean handleKey(int keyCode, int gameAction)
    {
        // The panel gets the key first. Only an unhandled FIRE on a ChoiceItem changes the checks.
        if (super.handleKey(keyCode, gameAction))
            return true;
        Input item = getFocusedItem();
        if (gameAction != Canvas.FIRE || !(item instanceof ChoiceItem))
            return false;
        ChoiceItem choice = (ChoiceItem) item;
        // With type 1 the chosen entry stays checked on a repeated FIRE. Any type other than 1
        // toggles.
        if (choiceType == 1)
        {
            for (int i = 0; i < size(); i++)
                if (itemAt(i) instanceof ChoiceItem)
                    ((ChoiceItem) itemAt(i)).setChecked(itemAt(i) == choice);
        }
        else
            choice.setChecked(!choice.isChecked());
        // This is reported even when an exclusive entry was already checked and nothing changed.
        notifyStateChanged();
        return true;
    }
}
