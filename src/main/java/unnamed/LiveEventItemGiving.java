/*
 * Giving item that decodes its data string as JSON into a giving type code, a giving data string
 * and a description, after the base fields are read.
 */
package unnamed;

public class LiveEventItemGiving extends LiveEventItem
{

	protected int givingType;
	protected String givingData;
	protected String description;

	public void fromJson( JsonObject eventItem )
		throws ApiException
	{
		super.fromJson(eventItem);

		try
		{
			JsonObject itemData = new JsonObject( data );
			this.givingType = LiveEventItemGiving.parseGivingType( itemData.getString("giving_type") );
			this.givingData = itemData.getString("giving_data");
			this.description = itemData.getString("description");
		}
		catch ( JsonException e )
		{
			throw new ApiException( "LiveEventItem.unloadJSON failed: " + e.getMessage(), e );
		}
	}

	public LiveEventItemGiving()
	{

	}

	/**
	 * Maps a type name to a code, ignoring case and surrounding whitespace: " PayPal_Donation "
	 * gives 1, while null or any other text gives 0.
	 */
	public static int parseGivingType(String data)
	{
		if ( data == null )
		{
			return (0);
		}
		data = data.trim();
		if ( "paypal_donation".equalsIgnoreCase(data) )
		{
			return (1);
		}
		return (0);
	}

	public String getGivingData()
	{
		return givingData;
	}

	public String getDescription()
	{
		return description;
	}

}
