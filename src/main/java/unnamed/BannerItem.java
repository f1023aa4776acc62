package unnamed;

/**
 * A one-text banner (the ticker style).
 */
public class BannerItem extends TextItem
{
    public BannerItem(String text, AttributeMap style)
    {
        // The first TextItem argument stays null; a banner carries only its text.
        super(null, text, style);
    }
}
