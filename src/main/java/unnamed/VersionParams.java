/*
 * Query holding only the Bible version; a null version leaves it empty.
 */
package unnamed;

import java.util.Hashtable;

final class VersionParams extends Hashtable {
	private final String version;

	VersionParams(String version) {
		this.version = version;

		if (this.version != null) {
			put("version", this.version);
		}
	}
}
