package unnamed;

public class LiveEventItemScripture extends LiveEventItem
{

	private String osis;
	private String human;
	protected String version;
	protected ContentList items;
	protected String copyright;

	public void fromJson( JsonObject eventItem )
		throws ApiException
	{
		super.fromJson(eventItem);

		try
		{
			// Logs the raw data string before it is parsed.
			ApiClient.getLogger().log( data );
			JsonObject itemData = new JsonObject( data );
			// This local shadows the inherited data field, so from here on data means the nested
			// JSON object, not the raw string.
			JsonObject data = itemData.getObject("data");
			JsonObject reference = itemData.getObject("reference");
			this.osis = reference.getString("osis");
			this.human = reference.getString("human");
			this.version = itemData.getString("version");
			this.items = ContentList.fromJson( data.getArray("items") );
			this.copyright = data.getString("copyright");
		}
		catch ( JsonException e )
		{
			throw new ApiException( "LiveEventItem.unloadJSON failed: " + e.getMessage(), e );
		}
	}

	public LiveEventItemScripture()
	{

	}

	public String getVersion()
	{
		return version;
	}

	public ContentList getItems()
	{
		return items;
	}

	public String getHuman()
	{
		return human;
	}

}
