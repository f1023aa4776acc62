/*
 * Builds the form fields for creating a note from a Note; NoteApi.createNote turns them into the
 * request body through buildQueryString. Optional values are put only when present, since
 * Hashtable rejects null values.
 */
package unnamed;

import java.util.Hashtable;

/**
 * Query parameters object for making note creation requests.
 *
 */
final class NoteCreateParams extends Hashtable{

    private final Note note;
    private final String shareConnections;

    NoteCreateParams(Note note, String shareConnections) {
        this.note = note;
        this.shareConnections = shareConnections;

        // Title, content and user status are put unconditionally, so each must be non-null or put
        // throws NullPointerException.
        put("title", this.note.getTitle());
        put("content", this.note.getContentYvml());

        if (this.note.getLanguageIso() != null) {
            put("language_iso", this.note.getLanguageIso());
        }
        if (this.note.getReference().size() > 0) {
            put("reference", this.note.getReference().joinedIds());
            put("version", this.note.getVersion());
        }
        if (this.note.getUpdated() != null) {
            put("published", this.note.getUpdated());
        }
        if (this.shareConnections != null) {
            put("share_connections", this.shareConnections);
        }
        put("user_status", this.note.getUserStatus());
    }

}
