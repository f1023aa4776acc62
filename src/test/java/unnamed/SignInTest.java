package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.AppHarness.*;

import org.junit.Test;

/** Jobs J15, J16: an action that needs an account asks to sign in; the form signs in and the action runs; sign out. */
public class SignInTest {

   /** Fills the sign-in form and runs its "sign in" row (below the two fields). */
   static void submit(SignInScreen form, String user, String password) throws Exception {
      Panel fields = (Panel) form.container.itemAt(0);
      ((InputField) fields.itemAt(0)).setText(user);
      ((InputField) fields.itemAt(1)).setText(password);
      form.onAction(Commands.SELECT, fields.itemAt(2));
   }

   @Test
   public void signInResumesTheActionThenSignOutClearsTheAccount() throws Exception {
      mainMenu();
      press(DOWN);
      press(SELECT); // "notes" needs an account: the sign-in prompt
      waitFor(DialogScreen.class);
      press(RIGHT_SOFT); // close opens the form
      SignInScreen form = (SignInScreen) waitFor(SignInScreen.class);

      // ApiServer answers 401 for a wrong password, and the app shows that as a dialog.
      submit(form, "alice", "wrong");
      waitFor(DialogScreen.class); // the failure
      press(RIGHT_SOFT);
      // The same form instance comes back, so the second submit reuses it.
      assertEquals(form, waitFor(SignInScreen.class));
      assertTrue(!Session.isLoggedIn());

      submit(form, "alice", "secret1");
      waitFor(MyNotesScreen.class); // the remembered "my notes" ran
      assertEquals("alice", Session.getUser().getUsername());
      // Once the remembered action has run, the pending request is cleared.
      assertNull(PendingRequestHolder.getInstance().getRequest());

      press(RIGHT_SOFT);
      waitFor(MainMenuScreen.class);
      MessageHub.post(990009); // the settings row
      SettingsScreen settings = (SettingsScreen) waitFor(SettingsScreen.class);
      press(SELECT); // its first row: "Sign out (alice)"
      assertTrue(!Session.isLoggedIn());
      // Sign-out also empties the first element of session slot 1, not only the logged-in flag.
      assertNull(((Object[]) Session.get(1))[0]);
   }
}
