/*
 * Query for one event; an id of zero or below adds no id entry.
 */
package unnamed;

import java.util.Hashtable;

final class EventParams extends Hashtable {
	private final int id;

	EventParams(int id) {
		this.id = id;

		if (this.id > 0) {
			put("id", Integer.toString(this.id));
		}
	}
}
