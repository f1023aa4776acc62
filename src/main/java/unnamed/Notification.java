package unnamed;

import java.util.Date;

/**
 * Represents a notification.
 */
public class Notification
{
	private int id;
	private String type;
	private Date published;
	private Date expired;
	private Date created;
	private String contentText;
	private String contentHtml;
	private boolean persistent;

	/**
	 * Parses a notification from its JSON representation.
	 * If there is an error parsing the JSON, this returns null and logs an error.
	 * @param json The JSON representation of a notification object.
	 * @return A fully populated notification, or null if there is an error.
	 */
	public static Notification fromJson(JsonObject json)
	{
		try {
			// Fields are read in order and any JsonException stops the parse, so a single missing
			// or mistyped key discards the whole notification.
			Notification n = new Notification();
			n.setId(json.getInt("id"));
			n.setType(json.getString("type"));
			n.setPublished(JsonFields.getDate(json, "published"));
			n.setExpired(JsonFields.getDate(json, "expired"));
			n.setCreated(JsonFields.getDate(json, "created"));
			n.setContentText(json.getString("content_text"));
			n.setContentHtml(json.getString("content_html"));
			n.setPersistent(json.getBoolean("persistent"));
			return n;
		} catch (JsonException e) {
			// The exception is logged and swallowed rather than rethrown, so callers must handle
			// the null returned below.
			ApiClient.getLogger().logError("Notification.unloadJSON failed", e);
		}

		// Reached only after a parse failure; the returned notification is never partly populated.
		return null;
	}


	public void setId(int id)
	{
		this.id = id;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public void setPublished(Date published)
	{
		this.published = published;
	}

	public void setExpired(Date expired)
	{
		this.expired = expired;
	}

	public void setCreated(Date created)
	{
		this.created = created;
	}

	public String getContentText() {
		return this.contentText;
	}

	public void setContentText(String contentText)
	{
		this.contentText = contentText;
	}

	public void setContentHtml(String contentHtml)
	{
		this.contentHtml = contentHtml;
	}

	public void setPersistent(boolean persistent)
	{
		this.persistent = persistent;
	}

}
