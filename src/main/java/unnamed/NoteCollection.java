/*
 * Converts a JSON object holding a total and a notes array into a Vector of Note objects plus that
 * total. A null input, or any JsonException or ApiException, yields an empty collection whose
 * total is zero.
 */
package unnamed;

import java.util.Vector;

public class NoteCollection extends Vector
{

	private int total;

	public static NoteCollection fromJson( JsonObject json )
	{
		NoteCollection nc = new NoteCollection();
		if ( json == null )
		{
			return nc;
		}
		nc = null;
		try
		{
			nc = new NoteCollection();
			// total is copied from the JSON as given and is not checked against the number of
			// notes read, so it may differ from size().
			nc.total = json.getInt("total");
			JsonArray items = json.getArray("notes");
			for ( int i = 0; i < items.size(); i++ )
			{
				JsonObject o = items.getObject(i);
				Note n = Note.fromJson(o);
				nc.addElement(n);
			}
		}
		catch ( JsonException e )
		{
			ApiClient.getLogger().log( "NoteCollection::unloadJSON failed" , e);
			nc = new NoteCollection();
		}
		catch ( ApiException e )
		{
			ApiClient.getLogger().log( "NoteCollection::unloadJSON failed" , e);
			nc = new NoteCollection();
		}
		return nc;
	}

	public NoteCollection()
	{

	}

	/** 
	 * Get total notes.
	 * @return The total number of notes available.
	 */
	public int getTotal() { 
		return this.total;
	}

}
