/*
 * Request parameters for creating a bookmark; a null reference or version is left out, since
 * Hashtable rejects null values.
 */
package unnamed;

import java.util.Hashtable;

final class BookmarkCreateParams extends Hashtable {
	private final String reference;
	private final String version;

	BookmarkCreateParams(String reference, String version) {
		this.reference = reference;
		this.version = version;

		if (this.reference != null) {
			put("reference", this.reference);
		}

		if (this.version != null) {
			put("version", this.version);
		}
	}
}
