package unnamed;

/**
 * Style helpers for the screens: the style an item is given, and the colour of a live event item
 * type.
 */
public class Styles
{
    public static AttributeMap getStyle(AttributeMap style)
    {
        // Returns the given style unchanged.
        return style;
    }

    public static AttributeMap createStyle(AttributeMap style)
    {
        return style;
    }

    public static void applyStyle(Input item, AttributeMap style)
    {
        item.setStyle(style);
    }

    /**
     * The colour (style key 484) of a live event item type: 1 scripture, 2 notes, 4/5/9 link,
     * 6 poll, 7 question, 8 prayer, 10 giving, 11 share; anything else is plain information.
     */
    public static ResolvableInt colorForType(int type)
    {
        AttributeMap style;
        // Types 4, 5 and 9 share the link style. Unlisted types, 3 included, get the information
        // style.
        switch (type)
        {
            case 1: style = Config.liveTypeReference; break;
            case 2: style = Config.liveTypeNotes; break;
            case 4: case 5: case 9: style = Config.liveTypeLink; break;
            case 6: style = Config.liveTypePoll; break;
            case 7: style = Config.liveTypeQa; break;
            case 8: style = Config.liveTypePrayer; break;
            case 10: style = Config.liveTypeGiving; break;
            case 11: style = Config.liveTypeShare; break;
            default: style = Config.liveTypeInfo;
        }
        // Every branch assigns a style, so style is never null here.
        return style.getObject(484);
    }
}
