/*
 * Builds a user note from a JSON object through its setters and holds its content in several
 * renderings, alongside references, timestamps and statuses. fromJson wraps any failure in an
 * ApiException, except a JsonException while reading the references, which leaves the empty list
 * the constructor creates. Some values are normalised on the way in: the literal text "null"
 * becomes null for the language and the published date, and the user status is narrowed to a fixed
 * set.
 */
package unnamed;

import java.util.Date;

public class Note
{

	protected long id;
	protected int userId;
	protected String username;
	protected String avatarUrl;
	protected String title;
	protected String url;
	protected String shortUrl;
	protected String contentYvml;
	protected String contentHtml;
	protected String contentHtmlAndroid;
	protected String contentHtmlIos;
	protected String contentText;
	protected boolean richContent;
	protected String languageIso;
	protected int rank;
	protected ReferenceList references;
	protected String version;
	protected Date created;
	protected Date updated;
	protected Date published;
	protected String userStatus;
	protected String systemStatus;

	public static Note fromJson( JsonObject item )
		throws ApiException
	{
		Note note = null;
		try
		{
			note = new Note();
			note.setId(item.getLong("id"));
			note.setUserId(item.getInt("user_id"));
			note.setUsername(item.getString("username"));
			// The nested avatar object is required: any failure reading it or its 48x48 entry
			// aborts the whole note.
			note.setAvatarUrl(item.getObject("user_avatar_url").getString("px_48x48"));
			note.setTitle(item.getString("title"));
			note.setUrl(item.getString("url"));
			note.setShortUrl(item.getString("short_url"));
			note.setRichContent(item.getBoolean("rich_content"));
			// These keys are read with null as the fallback, while content_text just below has
			// none.
			note.setContentYvml(item.getString("content_yvml", null));
			note.setContentHtml(item.getString("content_html", null));	
			note.setContentHtmlAndroid(item.getString("content_html_android", null));	
			note.setContentHtmlIos(item.getString("content_html_ios", null));	
			note.setContentText(item.getString("content_text"));
			note.setLanguageIso(item.getString("language_iso", null));
			note.setRank(item.getInt("rank")); 
			// Only a JsonException is swallowed here; an ApiException or runtime failure from
			// ReferenceList.fromJson still reaches the outer catch.
			try
			{
				note.setReference(ReferenceList.fromJson(item.getArray("reference")));
			}
			catch ( JsonException e )
			{
				// the reference list is optional
			}
			note.setVersion(item.getString("version"));
			note.setCreated(new Date(DateParser.parse(item.getString("created"))));
			note.setUpdated(new Date(DateParser.parse(item.getString("updated"))));
			// Both a null result and the literal text "null" leave published unset, whereas
			// created and updated are required.
			String pubString = item.getString("published", null);
			if (pubString != null && !pubString.equals("null")) {
				note.setPublished(new Date(DateParser.parse(pubString)));
			}
			note.setUserStatus(item.getString("user_status"));
			note.setSystemStatus(item.getString("system_status"));
		}
		catch ( Throwable t )
		{
			// Because Throwable is caught, an exception from a setter, such as setUserStatus given
			// a null status, also becomes an ApiException.
			throw new ApiException( "Note.unloadJSON failed: " + t.getMessage(), t );
		}
		return note;
	}

	public Note()
	{
		// Starts with an empty reference list, so getReference returns a list even when fromJson
		// does not set one.
		this.references = new ReferenceList();
	}

	public long getId()
	{
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public Date getCreated() {
		return created;
	}
	
	public void setCreated(Date created) {
		this.created = created;
	}

	public ReferenceList getReference()
	{
		return references;
	}

	public void setReference(ReferenceList references) {
		this.references = references;
	}

	public void setUrl( String url )
	{
		this.url = url;
	}

	public void setShortUrl( String shortUrl )
	{
		this.shortUrl = shortUrl;
	}

	public String getTitle()
	{
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setPublished(Date date) {
		this.published = date;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int id) {
		this.userId = id;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setAvatarUrl(String url) {
		this.avatarUrl = url;
	}
	
	public String getContentYvml() {
		return contentYvml;
	}

	public void setContentYvml(String contentYvml) {
		this.contentYvml = contentYvml;
	}

	public void setContentHtml(String contentHtml) {
		this.contentHtml = contentHtml;
	}
	
	public void setContentHtmlAndroid(String contentHtmlAndroid) {
		this.contentHtmlAndroid = contentHtmlAndroid;
	}
	
	public void setContentHtmlIos(String contentHtmlIos) {
		this.contentHtmlIos = contentHtmlIos;
	}

	public String getContentText() {
		return contentText;
	}

	public void setContentText(String contentText) {
		this.contentText = contentText;
	}

	public void setRichContent(boolean bool) {
		this.richContent = bool;
	}

	public String getLanguageIso() {
		return languageIso;
	}

	public void setLanguageIso(String languageIso) {
		// Treats null and the literal string "null" alike and stores null for both.
		if (languageIso != null && !languageIso.equals("null")) {
			this.languageIso = languageIso;
		} else {
			this.languageIso = null;
		}
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public Date getPublished() {
		return published;
	}

	public Date getUpdated() {
		return updated;
	}

	public void setUpdated(Date date) {
		this.updated = date;
	}
	
	public String getUserStatus() {
		return userStatus;
	}

	/**
	 * Keeps only "draft", "private" or "public", matched exactly and with case; anything else,
	 * e.g. "Public", is stored as "invalid". A null status throws a NullPointerException.
	 */
	public void setUserStatus(String status) {
		if (status.equals("draft")) {
			this.userStatus = "draft";
		} else if (status.equals("private")) {
			this.userStatus = "private";
		} else if (status.equals("public")) {
			this.userStatus = "public";
		} else {
			this.userStatus = "invalid";
		}
	}

	public void setSystemStatus(String status) {
		this.systemStatus = status;
	}
	
}
