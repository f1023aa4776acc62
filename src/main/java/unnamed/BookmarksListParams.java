/*
 * Query parameters for listing bookmarks. A null userId or page is omitted; otherwise each is
 * stored as decimal text, so page 2 becomes "2".
 */
package unnamed;

import java.util.Hashtable;

final class BookmarksListParams extends Hashtable {
	private final Integer userId;
	private final Integer page;

	BookmarksListParams(Integer userId, Integer page) {
		this.userId = userId;
		this.page = page;

		if (this.userId != null) {
			put("user_id", this.userId.toString());
		}

		if (this.page != null) {
			put("page", this.page.toString());
		}
	}
}
