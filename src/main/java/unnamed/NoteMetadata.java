package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class NoteMetadata extends ContentItem
{
	// fields ...
	private String version;	
	private String copyright;
	private String highlight;

	public void loadFromXml(JsonObject node)
	{
		super.loadFromXml(node);
		
		this.setVersion(node.getString("version"));
		this.setCopyright(node.getString("copyright"));
		this.setHighlight(node.getString("highlight"));
	}	
	
	/**************************************************
	 * SETTERS AND GETTERS ...
	 **************************************************/
	
	/**
	 * @param value the version to set
	 */
	public void setVersion(String value) 
	{
		this.version = value;
	}

	/**
	 * @return the version
	 */
	public String getVersion() 
	{
		return version;
	}

	/**
	 * @param value the copyright to set
	 */
	public void setCopyright(String value) 
	{
		this.copyright = value;
	}

	/**
	 * @param value the highlight to set
	 */
	public void setHighlight(String value) 
	{
		this.highlight = value;
	}

	public void readFields(DataInputStream in)
	{
		super.readFields(in);
		
		copyright = (String)Serializer.readObject(in);
		highlight = (String)Serializer.readObject(in);
		version = (String)Serializer.readObject(in);		
	}
	
	/**
	 * This order must match readFields, and it differs from the field declaration order.
	 */
	public void writeFields(DataOutputStream out)
	{
		super.writeFields(out);
		
		Serializer.writeObject(copyright, out);
		Serializer.writeObject(highlight, out);
		Serializer.writeObject(version, out);
	}
}
