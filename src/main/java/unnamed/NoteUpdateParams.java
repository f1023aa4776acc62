/*
 * Builds the form fields for updating a note, the same as NoteCreateParams plus the note id;
 * NoteApi.updateNote posts them.
 */
package unnamed;

import java.util.Hashtable;

/**
 * Query parameters object for making note updating requests.
 *
 */
final class NoteUpdateParams extends Hashtable{

    private final Note note;
    private final String shareConnections;

    NoteUpdateParams(Note note, String shareConnections) {
        this.note = note;
        this.shareConnections = shareConnections;

        // The long id is stored as a String; title and content are put unconditionally, so null
        // values there throw NullPointerException.
        put("id", Long.toString(this.note.getId()));
        put("title", this.note.getTitle());
        put("content", this.note.getContentYvml());

        if (this.note.getLanguageIso() != null) {
            put("language_iso", this.note.getLanguageIso());
        }
        // The version is sent only together with a non-empty reference list.
        if (this.note.getReference().size() > 0) {
            put("reference", this.note.getReference().joinedIds());
            put("version", this.note.getVersion());
        }
        
        // The visibility is always sent.
        put("user_status", this.note.getUserStatus());
        if (this.note.getUpdated() != null) {
            put("published", this.note.getUpdated());
        }
        if (this.shareConnections != null) {
            put("share_connections", this.shareConnections);
        }
    }
}
