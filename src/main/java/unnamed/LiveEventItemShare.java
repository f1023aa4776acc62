/*
 * Share item that reads a prefilled message, an append message and a maximum user message length
 * from its JSON data string.
 */
package unnamed;

public class LiveEventItemShare extends LiveEventItem
{

	protected String prefilledMessage;
	protected String appendMessage;
	protected int maxUserMessageLength;

	public void fromJson( JsonObject eventItem )
		throws ApiException
	{
		super.fromJson(eventItem);

		try
		{
			JsonObject itemData = new JsonObject( data );
			this.prefilledMessage = itemData.getString("prefilled_message");
			this.appendMessage = itemData.getString("append_message");
			// max_user_message_length must be readable as an int, or the JsonException aborts this
			// item and, through the collection, empties the whole item list.
			this.maxUserMessageLength = itemData.getInt("max_user_message_length");
		}
		catch ( JsonException e )
		{
			throw new ApiException( "LiveEventItem.unloadJSON failed: " + e.getMessage(), e );
		}
	}

	public LiveEventItemShare()
	{

	}

	public String getPrefilledMessage()
	{
		return prefilledMessage;
	}

}
