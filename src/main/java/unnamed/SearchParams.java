/*
 * Query parameters for a Bible search. Null entries are skipped, the version is sent as its
 * getCode value, and the page stays an Integer object.
 */
package unnamed;

import java.util.Hashtable;

final class SearchParams extends Hashtable {
	private final String query;
	private final Book2 version;
	private final Integer page;

	SearchParams(String query, Book2 version, Integer page) {
		this.query = query;
		this.version = version;
		this.page = page;

		if (this.query != null) {
			put("query", this.query);
		}

		if (this.version != null) {
			put("version", this.version.getCode());
		}

		if (this.page != null) {
			put("page", this.page);
		}
	}
}
