/*
 * Signs in through the notes row and creates a note whose text contains & and <, with the first
 * verse from the verse picker attached and saved as public. The test then checks both the server's
 * stored JSON and the app's listed Note, and deletes it through the confirm dialog. Polling loops
 * wait on PreferenceState because the list updates after the screen appears.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.AppHarness.*;

import org.junit.Test;

/** Job: signed in, a new note (its text with & and <) with a verse picked in the verse picker is saved, listed, then deleted. */
public class NotesTest {

   @Test
   public void createdNoteIsListedAndDeleted() throws Exception {
      mainMenu();
      press(DOWN);
      press(SELECT);
      // Notes opened signed out lead to sign-in, after which the notes list opens.
      signIn("alice", "secret1");
      waitFor(MyNotesScreen.class);

      press(LEFT_SOFT);
      press(DOWN);
      press(SELECT); // New note
      NoteEditorScreen editor = (NoteEditorScreen) waitFor(NoteEditorScreen.class);
      editor.titleInput.setText("Morning");
      // The & and < characters check that the text comes back unchanged after saving and listing.
      editor.contentInput.setText("Light & salt <3");
      press(DOWN);
      press(DOWN);
      press(SELECT); // Edit references
      waitFor(NoteReferencesScreen.class);
      press(SELECT); // Add verses
      waitFor(PassageListScreen.class);
      press(SELECT); // tick the first verse
      press(RIGHT_SOFT);
      waitFor(NoteReferencesScreen.class);
      press(RIGHT_SOFT);
      waitFor(NoteEditorScreen.class);
      press(DOWN);
      press(SELECT); // Save as public
      waitFor(MyNotesScreen.class);
      // Polls up to 100 times at 50 ms, about five seconds, until the notes list is loaded and not
      // empty.
      for (int i = 0; i < 100 && (PreferenceState.getInstance().getNotes() == null || PreferenceState.getInstance().getNotes().size() == 0); i++) Thread.sleep(50);

      assertEquals(1, stubs.ApiServer.notes.size());
      assertEquals("public", stubs.ApiServer.notes.get(0).getString("user_status"));
      // The first verse ticked in the picker is expected in the note's reference array as Gen.1.1.
      assertEquals("Gen.1.1", stubs.ApiServer.notes.get(0).getJSONArray("reference").getJSONObject(0).getString("osis"));
      Note listed = (Note) PreferenceState.getInstance().getNotes().elementAt(0);
      assertEquals("Morning", listed.getTitle());
      assertEquals("Light & salt <3", listed.getContentText());

      press(LEFT_SOFT);
      press(DOWN);
      press(DOWN);
      press(DOWN);
      press(SELECT); // Delete
      waitFor(DialogScreen.class);
      press(LEFT_SOFT); // Yes
      waitFor(MyNotesScreen.class);
      // Waits up to about five seconds for the deleted note to leave the app's list.
      for (int i = 0; i < 100 && PreferenceState.getInstance().getNotes().size() > 0; i++) Thread.sleep(50);
      assertEquals(0, stubs.ApiServer.notes.size());
      assertEquals(0, PreferenceState.getInstance().getNotes().size());
   }
}
