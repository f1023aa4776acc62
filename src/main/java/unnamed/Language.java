/*
 * Holds a language code and display name and streams them through Serializer; ENGLISH is a shared
 * predefined instance.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class Language implements Streamable
{

	private String code;
	private String name;

	public static final Language ENGLISH = new Language("en", "English");

	public Language()
	{

	}

	public Language(String code, String name)
	{
		this.code = code;
		this.name = name;
	}

	public String getCode()
	{
		return code;
	}

	public String getName()
	{
		return name;
	}

	public void readFrom( DataInputStream in )
	{
		// Reads name before code, the order writeTo writes them; changing the order on one side
		// only would swap the two fields on reload.
		name = (String) Serializer.readObject(in);
		code = (String) Serializer.readObject(in);
	}

	public void writeTo( DataOutputStream out )
	{
		Serializer.writeObject(name, out);
		Serializer.writeObject(code, out);
	}

}
