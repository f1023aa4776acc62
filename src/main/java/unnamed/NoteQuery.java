/*
 * Collects the optional filters for listing notes; NoteApi appends them to the URL with
 * buildQueryString.
 */
package unnamed;

import java.util.Hashtable;

/**
 * Query parameters object for Note listing endpoint.
 *
 */
final class NoteQuery extends Hashtable {

    private final Integer userId;
    private final String reference;
    private final Integer page;
    private final String userStatus;

    NoteQuery(Integer userId, String reference, Integer page,
            String userStatus) {
        this.userId = userId;
        this.reference = reference;
        this.page = page;
        this.userStatus = userStatus;

        // Each filter is added only when non-null, because Hashtable refuses null values; with all
        // four null the table is empty.
        if (this.userId != null) {
            put("user_id", this.userId);
        }
        if (this.reference != null) {
            put("reference", this.reference);
        }
        if (this.page != null) {
            put("page", this.page);
        }
        if (this.userStatus != null) {
            put("user_status", this.userStatus);
        }
    }
}
