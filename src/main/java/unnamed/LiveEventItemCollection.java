/*
 * Turns a JSON array of event items into a Vector of LiveEventItem subclasses chosen by each
 * object's type_id, then lets each instance read its own fields. A JsonException or ApiException
 * from any element is logged and discards the whole list for an empty one.
 */
package unnamed;

import java.util.Vector;

public class LiveEventItemCollection extends Vector
{

	public static LiveEventItemCollection fromJson( JsonArray items )
	{
		LiveEventItemCollection lc = null;
		try
		{
			lc = new LiveEventItemCollection();
			for ( int i = 0; i < items.size(); i++ )
			{
				JsonObject o = items.getObject(i);
				LiveEventItem item = null;
				// Example: type_id 5 creates a LiveEventItemLink, while an unlisted id such as 2
				// falls back to the base item, which keeps only the common fields.
				switch ( o.getInt("type_id") )
				{
					case 1:
						item = new LiveEventItemScripture();
						break;
					case 4:
					case 5:
					case 9:
						item = new LiveEventItemLink();
						break;
					case 6:
						item = new LiveEventItemPoll();
						break;
					case 10:
						item = new LiveEventItemGiving();
						break;
					case 11:
						item = new LiveEventItemShare();
						break;
					default:
						item = new LiveEventItem();

				}
				item.fromJson(o);
				lc.addElement(item);
			}
		}
		catch ( JsonException e )
		{
			ApiClient.getLogger().log( "LiveEventItemCollection::unloadJSON failed" , e);
			lc = new LiveEventItemCollection();
		}
		catch ( ApiException e )
		{
			ApiClient.getLogger().log( "LiveEventItemCollection::unloadJSON failed" , e);
			lc = new LiveEventItemCollection();
		}
		return lc;
	}

	public LiveEventItemCollection()
	{

	}

}
