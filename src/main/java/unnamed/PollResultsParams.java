/*
 * Query for poll results; the id is always added as decimal text, even when zero.
 */
package unnamed;

import java.util.Hashtable;

final class PollResultsParams extends Hashtable {
	private final int eventItemId;

	PollResultsParams(int eventItemId) {
		this.eventItemId = eventItemId;

		put("event_item_id", Integer.toString(this.eventItemId));
	}
}
