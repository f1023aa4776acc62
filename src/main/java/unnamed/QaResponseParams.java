/*
 * Form parameters for a question answer. As in the poll version, all three are always put, so
 * userIdentifier and response must be non-null for Hashtable.put.
 */
package unnamed;

import java.util.Hashtable;

final class QaResponseParams extends Hashtable {
	private final int eventItemId;
	private final String userIdentifier;
	private final String response;

	QaResponseParams(int eventItemId, String userIdentifier, String response) {
		this.eventItemId = eventItemId;
		this.userIdentifier = userIdentifier;
		this.response = response;

		put("event_item_id", Integer.toString(this.eventItemId));
		put("user_identifier", this.userIdentifier);
		put("response", this.response);
	}
}
