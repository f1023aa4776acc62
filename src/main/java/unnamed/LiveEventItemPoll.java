/*
 * Poll item that decodes its JSON data string into a question, a type code and a Vector of
 * response strings.
 */
package unnamed;

import java.util.Vector;

public class LiveEventItemPoll extends LiveEventItem
{
	protected String pollQuestion;
	protected int pollType;
	protected Vector pollResponses;

	public void fromJson( JsonObject eventItem )
		throws ApiException
	{
		super.fromJson(eventItem);

		try
		{
			JsonObject pollData = new JsonObject( data );
			this.pollQuestion = pollData.getString("poll_question");

			String pt = pollData.getString("poll_type");
			this.pollType = LiveEventItemPoll.parsePollType( pt );

			JsonArray items = pollData.getArray("poll_responses");
			// A new Vector is built on each call, so reading an item again replaces the earlier
			// responses rather than appending to them.
			pollResponses = new Vector();
			for ( int j = 0; j < items.size(); j++ )
			{
				String str = items.getString(j);
				pollResponses.addElement(str);
			}
		}
		catch ( JsonException e )
		{
			throw new ApiException( "LiveEventItem.unloadJSON failed: " + e.getMessage(), e );
		}
	}

	public LiveEventItemPoll()
	{

	}

	/**
	 * Returns 1 for "multi" in any letter case and with surrounding whitespace, and 0 for null or
	 * any other value, such as "single".
	 */
	public static int parsePollType(String data)
	{
		if ( data == null )
		{
			return (0);
		}
		data = data.trim();
		if ( "multi".equalsIgnoreCase(data) )
		{
			return (1);
		}
		return (0);
	}

	public String getPollQuestion()
	{
		return pollQuestion;
	}

	public Vector getPollResponses()
	{
		return pollResponses;
	}

}
