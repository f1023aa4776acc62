/*
 * Query parameters for a verse lookup; a null version or reference is left out of the table.
 */
package unnamed;

import java.util.Hashtable;

final class VerseParams extends Hashtable {
	private final String version;
	private final String reference;

	VerseParams(String version, String reference) {
		this.version = version;
		this.reference = reference;

		if (this.version != null) {
			put("version", this.version);
		}

		if (this.reference != null) {
			put("reference", this.reference);
		}
	}
}
