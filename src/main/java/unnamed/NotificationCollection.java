/*
 * Holds parsed notifications in insertion order and builds them from the "notifications" array of
 * a JSON object.
 */
package unnamed;

import java.util.Vector;

/**
 * Represents a collection of notification objects.
 */
public class NotificationCollection
{
	private Vector notifications;

	public NotificationCollection()
	{
		notifications = new Vector();
	}

	public void add(Notification n)
	{
		notifications.addElement(n);
	}

	/**
	 * @param idx The index, 0-based.
	 * @return The notification at index.
	 */
	public Notification get(int idx)
	{
		// An index outside 0 to size()-1 throws from Vector.elementAt.
		return (Notification)notifications.elementAt(idx);
	}

	public int size()
	{
		return notifications.size();
	}

	public static NotificationCollection fromJson(JsonObject json)
	{
		try {
			NotificationCollection col = new NotificationCollection();
			JsonArray notifications = json.getArray("notifications");
			for (int i = 0; i < notifications.size(); i++) {
				// Notification.fromJson returns null when it fails to parse, so a bad entry is
				// stored as null and still counts in size().
				col.add(Notification.fromJson(notifications.getObject(i)));
			}
			return col;
		} catch (JsonException e) {
			// On a missing or malformed array the error is logged and an empty collection is
			// returned, so entries already parsed are dropped and the caller never gets null.
			ApiClient.getLogger().logError("NotificationCollection.unloadJSON failed", e);
			return new NotificationCollection();
		}
	}

}
