/*
 * Form parameters for a prayer response. Name and contact info are optional and omitted when null,
 * while the id and the prayer are always put, so prayer must be non-null.
 */
package unnamed;

import java.util.Hashtable;

final class PrayerParams extends Hashtable {
	private final int eventItemId;
	private final String name;
	private final String contactInfo;
	private final String prayer;

	PrayerParams(int eventItemId, String name, String contactInfo, String prayer) {
		this.eventItemId = eventItemId;
		this.name = name;
		this.contactInfo = contactInfo;
		this.prayer = prayer;

		put("event_item_id", Integer.toString(this.eventItemId));

		if (this.name != null) {
			put("name", this.name);
		}

		if (this.contactInfo != null) {
			put("contact_info", this.contactInfo);
		}

		put("prayer", this.prayer);
	}
}
