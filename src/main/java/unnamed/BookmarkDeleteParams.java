/*
 * Delete request parameters; a null ids string leaves the table empty.
 */
package unnamed;

import java.util.Hashtable;

final class BookmarkDeleteParams extends Hashtable {
	private final String ids;

	BookmarkDeleteParams(String ids) {
		this.ids = ids;

		if (this.ids != null) {
			put("ids", this.ids);
		}
	}
}
