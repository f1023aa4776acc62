package unnamed;

public class LiveEventItemLink extends LiveEventItem
{

	protected String url;
	protected String description;

	/**
	 * Reads url and description from the nested JSON held in data.
	 */
	public void fromJson( JsonObject eventItem )
		throws ApiException
	{
		super.fromJson(eventItem);

		try
		{
			JsonObject pollData = new JsonObject( data );
			this.url = pollData.getString("url");
			this.description = pollData.getString("description");
		}
		catch ( JsonException e )
		{
			throw new ApiException( "LiveEventItem.unloadJSON failed: " + e.getMessage(), e );
		}
	}

	public LiveEventItemLink()
	{

	}

	public String getUrl()
	{
		return url;
	}

	public String getDescription()
	{
		return description;
	}

}
