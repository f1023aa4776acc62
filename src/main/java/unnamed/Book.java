/*
 * Bible book record built from JSON and persisted through the Streamable stream methods.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

public class Book implements Streamable
{
	int id;
	String title;
	Hashtable downloadUrls = new Hashtable ();
	
	/**
	 * Keeps the array order; an empty array gives an empty Vector.
	 */
	public static Vector fromJsonArray(JsonArray array) {
		Vector result = new Vector();

		for (int i = 0; i < array.size(); i++) {
			result.addElement(fromJson(array.getObject(i)));
		}

		return result;
	}
	
	public static Book fromJson(JsonObject o) {
		Book b = new Book();

		b.id = o.getInt("id");
		b.title = o.getString("title");
		b.downloadUrls = JsonFields.toHashtable(o.getObject("download_urls"));

		return b;
	}

    /**
     * Fields are read in the order writeTo writes them: download URLs, id, title. Changing one
     * side without the other misreads every later field.
     */
    public void readFrom (DataInputStream stream) throws IOException
    {
    	downloadUrls = (Hashtable) Serializer.readObject (stream);
    	id = stream.readInt ();
    	title = (String) Serializer.readObject (stream);
    }

    public void writeTo (DataOutputStream stream) throws IOException
    {
    	Serializer.writeObject (downloadUrls, stream);
    	stream.writeInt (id);
    	Serializer.writeObject (title, stream);
    }
}
