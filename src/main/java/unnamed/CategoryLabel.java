package unnamed;

public class CategoryLabel extends TextItem
{
	private final String text;
	private final LiveEventItemScripture category;

	public CategoryLabel(String text)
	{
		super(null, text, Config.liveContentLinkStyle);
		this.text = text;
		// Exactly one of text and category is set; the other is null, depending on the constructor
		// used.
		this.category = null;
	}

	public CategoryLabel(LiveEventItemScripture category)
	{
		super(null, category.getHuman(), Config.liveContentLinkStyle);
		this.text = null;
		this.category = category;
	}

	public String getText()
	{
		return this.text;
	}
	
	public LiveEventItemScripture getCategory()
	{
		return this.category;
	}
}
