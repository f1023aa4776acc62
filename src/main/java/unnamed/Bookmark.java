/*
 * Holds a bookmark's id, owning user, version, reference, content and creation date. It is filled
 * either from a JSON object by fromJson or from a binary stream by readFrom. writeTo and readFrom
 * form a pair: the stream carries the fields in one fixed order, so a value written by writeTo can
 * only be read back by readFrom.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Date;

/**
 * Information about a fully loaded Bookmark.
 */
public class Bookmark implements Streamable {

	private long id;
	private int userId;
	private String username;
	private String avatarUrl;
	private String version;
	private Reference reference;
	private String content;
	private Date created;

	public Bookmark() {
	}

	public Bookmark(String version, Reference reference) {
		this.version = version;
		this.reference = reference;
	}

	/**
	 * Builds a bookmark from JSON. A null object, or any JsonException while reading a field, ends
	 * in ApiException, so callers see a single failure type. The avatar URL comes from the
	 * px_48x48 entry of the nested user_avatar_url object.
	 */
	public static Bookmark fromJson(JsonObject data) throws ApiException {
		if (data == null) {
			throw new ApiException("Unable to unload JSON Bookmark");
		}

		// Load data from JSON values
		Bookmark note = new Bookmark();
		try {
			note.id = JsonFields.getLong(data, "id");
			note.setUserId(data.getInt("user_id"));
			note.setUsername(data.getString("username"));
			note.setAvatarUrl(data.getObject("user_avatar_url").getString("px_48x48"));
			note.version = JsonFields.getString(data, "version");
			note.reference = Reference.fromJson(data.getObject("reference"));
			note.content = JsonFields.getString(data, "content");
			note.created = JsonFields.getDate(data, "created");
			return note;
		} catch (JsonException jsonExc) {
			throw new ApiException("Unable to unload JSON Bookmark", jsonExc);
		}
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public Reference getReference() {
		return reference;
	}

	public void setReference(Reference reference) {
		this.reference = reference;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	/**
	 * Reads the fields in exactly the order writeTo writes them: content, created, id, reference,
	 * avatarUrl, userId, username, version. Reordering either method without the other misaligns
	 * every later field.
	 */
	public void readFrom(DataInputStream input) throws IOException {
		content = (String) Serializer.readObject(input);
		created = (Date) Serializer.readObject(input);
		id = input.readLong();
		reference = (Reference) Serializer.readObject(input);
		avatarUrl = (String) Serializer.readObject(input);
		userId = input.readInt();
		username = (String) Serializer.readObject(input);
		version = (String) Serializer.readObject(input);
	}

	public void writeTo(DataOutputStream output) throws IOException {
		Serializer.writeObject(content, output);
		Serializer.writeObject(created, output);
		output.writeLong(id);
		Serializer.writeObject(reference, output);
		Serializer.writeObject(avatarUrl, output);
		output.writeInt(userId);
		Serializer.writeObject(username, output);
		Serializer.writeObject(version, output);
	}

}
