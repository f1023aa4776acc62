/*
 * Base item of a live event, filled in place by fromJson; each subclass calls super.fromJson first
 * and then parses the raw data string, which holds nested JSON, for its own fields.
 */
package unnamed;

public class LiveEventItem
{

	protected int id;
	protected String title;
	protected String data;
	protected int typeId;
	protected String typeName;
	protected int sort;

	public void fromJson( JsonObject eventItem )
		throws ApiException
	{
		try
		{
			title = eventItem.getString("title");
			data = eventItem.getString("data");
			typeName = eventItem.getString("type_name");
			id = eventItem.getInt("id");
			typeId = eventItem.getInt("type_id");
			sort = eventItem.getInt("sort");
		}
		catch ( JsonException e )
		{
			// Only a JsonException is wrapped; other runtime failures pass through unchanged.
			throw new ApiException( "LiveEventItem.unloadJSON failed: " + e.getMessage(), e );
		}
	}

	public LiveEventItem()
	{

	}

	public String getTitle()
	{
		return title;
	}


	public String getData()
	{
		return data;
	}


	public int getTypeId()
	{
		return typeId;
	}


	public int getId()
	{
		return id;
	}

}
