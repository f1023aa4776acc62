/*
 * Walks the menus to the language screen, picks the second language and checks that the session
 * language, the settings title and the Back label all match entries read straight from /es.loc.
 * The helper reads the locale file line by line as key=value, so the expected texts do not come
 * from the app's own loader.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;

/** Job: settings → language → Espanol; the settings screen and the commands come back in Spanish. */
public class LanguageTest {

   @Test
   public void choosingALanguageRelabelsSettingsAndCommands() throws Exception {
      AppHarness.mainMenu();
      for (int i = 0; i < 5; i++) AppHarness.press(AppHarness.DOWN);
      AppHarness.press(AppHarness.SELECT);
      // The title is taken in the current language so the last assertion can show the language
      // change altered it.
      String before = AppHarness.waitFor(SettingsScreen.class).getTitle();
      for (int i = 0; i < 3; i++) AppHarness.press(AppHarness.DOWN);
      AppHarness.press(AppHarness.SELECT);
      AppHarness.waitFor(LanguageScreen.class);
      AppHarness.press(AppHarness.DOWN);
      AppHarness.press(AppHarness.SELECT);
      // Gives the language choice time to take effect before the settings screen is read.
      Thread.sleep(500);
      CanvasScreen settings = AppHarness.waitFor(SettingsScreen.class);

      assertEquals("es", Session.getLanguage());
      assertEquals(text("/es.loc", "127"), settings.getTitle());
      assertFalse(before.equals(settings.getTitle()));
      assertEquals(text("/es.loc", "155").trim(), Commands.BACK.getLabel());
   }

   /** The entry for key in the given locale file, read here without the app's loader. */
   private static String text(String file, String key) throws Exception {
      BufferedReader in = new BufferedReader(new InputStreamReader(LanguageTest.class.getResourceAsStream(file), "UTF-8"));
      for (String line; (line = in.readLine()) != null;) {
         // The key must start the line and be followed by '=', so key 12 does not match a line for
         // key 127; the value is everything after that '='.
         if (line.startsWith(key + "=")) return line.substring(key.length() + 1);
      }
      // Null when no line has the key, so the assertions fail unless the app's value is also null.
      return null;
   }
}
