/*
 * Link item whose data string is itself JSON holding a url and a description; the collection
 * creates it for type ids 4, 5 and 9.
 */
package unnamed;

public class LiveEventItemLink extends LiveEventItem
{

	protected String url;
	protected String description;

	public void fromJson( JsonObject eventItem )
		throws ApiException
	{
		super.fromJson(eventItem);

		try
		{
			// data is set by super.fromJson, so this must follow that call.
			JsonObject itemData = new JsonObject( data );
			this.url = itemData.getString("url");
			this.description = itemData.getString("description");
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
