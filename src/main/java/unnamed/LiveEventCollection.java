/*
 * Converts a JSON array into a Vector of LiveEvent objects in array order. Any failure is logged
 * and replaced by an empty collection instead of a partial list.
 */
package unnamed;

import java.util.Vector;

public class LiveEventCollection extends Vector
{

	public static LiveEventCollection fromJson( JsonArray events )
	{
		LiveEventCollection lec = null;
		try
		{
			lec = new LiveEventCollection();
			for ( int i = 0; i < events.size(); i++ )
			{
				lec.addElement( LiveEvent.fromJson( events.getObject(i) ) );
			}
		}
		catch ( Throwable t )
		{
			ApiClient.getLogger().log( "LiveEventCollection::unloadJSON failed" , t);
			lec = new LiveEventCollection();
		}
		return lec;
	}

	public LiveEventCollection()
	{

	}

}
