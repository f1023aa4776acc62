package unnamed;

public class LinkLabel extends TextItem
{
	private final String text;
	private final LiveEventItemScripture scripture;

	public LinkLabel(String text)
	{
		super(null, text, Config.liveContentLinkStyle);
		this.text = text;
		// Exactly one of text and scripture is set; the other is null, depending on the constructor
		// used.
		this.scripture = null;
	}

	public LinkLabel(LiveEventItemScripture scripture)
	{
		super(null, scripture.getHuman(), Config.liveContentLinkStyle);
		this.text = null;
		this.scripture = scripture;
	}

	/**
	 * Null for a label built from a scripture, even though a text is shown.
	 */
	public String getText()
	{
		return this.text;
	}
	
	/**
	 * Null for a label built from plain text.
	 */
	public LiveEventItemScripture getScripture()
	{
		return this.scripture;
	}
}
