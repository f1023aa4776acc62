/*
 * Builds a live event from a JSON object, parsing its four timestamps through DateParser and, when
 * their keys exist, nesting a GroupLocation and a typed item collection. Any failure while reading
 * is wrapped in an ApiException and thrown unchecked through rethrow, so fromJson declares no
 * exceptions yet still passes an ApiException to its caller. Only some fields have getters, and
 * the dates have setters only.
 */
package unnamed;

import java.util.Date;

/**
 * Wraps a single live event.
 *
 */
public class LiveEvent
{

	private int id;
	private int groupId;
	private String groupName;
	private String title;
	private String subtitle;
	private String description;
	private Date published;
	private Date hold;
	private Date start;
	private Date end;
	private String timezone;
	private GroupLocation groupLocation;
	private String startFormatted;
	private String liveDatetimeRange;
	private String shortUrl;

	private LiveEventItemCollection items;

	public static LiveEvent fromJson( JsonObject event )
	{
		LiveEvent le = null;
		try
		{
			le = new LiveEvent();

			le.id = event.getInt("id");
			le.groupId = event.getInt("group_id");
			le.groupName = event.getString("group_name");
			le.title = event.getString("title");
			le.subtitle = event.getString("subtitle");
			le.description = event.getString("description");

			// Each date string goes through DateParser.parse and the result builds a new Date; all
			// four keys are required, because a failure on any of them aborts the event.
			le.setPublished( new Date( DateParser.parse( event.getString("published") ) ) );
			le.setHold( new Date( DateParser.parse( event.getString("hold") ) ) );
			le.setStart( new Date( DateParser.parse( event.getString("start") ) ) );
			le.setEnd( new Date( DateParser.parse( event.getString("end") ) ) );

			le.timezone = event.getString("timezone");
			le.startFormatted = event.getString("start_formatted");
			le.liveDatetimeRange = event.getString("live_datetime_range");
			le.shortUrl = event.getString("short_url");

			// Both nested parts are optional: without their keys, groupLocation and items stay
			// null, so callers of their getters must check for null.
			if ( event.has("group_location") )
			{
				le.groupLocation = GroupLocation.fromJson( event.getObject("group_location") );
			}

			if ( event.has("items") )
			{
				le.items = LiveEventItemCollection.fromJson( event.getArray("items") );
			}
		}
		catch ( Throwable t )
		{
			// rethrow is declared to return a RuntimeException only so that this can be written as
			// a throw statement; it actually throws the ApiException itself, and the inferred type
			// parameter lets that checked exception escape without a throws clause.
			throw rethrow( new ApiException( "LiveEvent.unloadJSON failed: " + t.getMessage(), t ) );
		}
		return le;
	}

	// Passes the exception on to the caller without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow( Throwable thrown )
		throws T
	{
		// The cast is unchecked and erased, so nothing checks the type at run time and the
		// throwable is thrown as is.
		throw (T) thrown;
	}

	public LiveEvent()
	{

	}

	public int getId()
	{
		return id;
	}


	public String getGroupName()
	{
		return groupName;
	}


	public String getTitle()
	{
		return title;
	}


	public String getSubtitle()
	{
		return subtitle;
	}


	public void setPublished(Date published) {
		this.published = published;
	}


	public void setHold(Date hold) {
		this.hold = hold;
	}


	public void setStart(Date start) {
		this.start = start;
	}


	public void setEnd(Date end) {
		this.end = end;
	}


	public GroupLocation getGroupLocation()
	{
		return groupLocation;
	}


	public LiveEventItemCollection getItems()
	{
		return items;
	}


	public String getLiveDatetimeRange() {
		return liveDatetimeRange;
	}


	public String getShortUrl() {
		return shortUrl;
	}

}
