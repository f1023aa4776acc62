/*
 * Loads the locale files through Strings and checks lookups and pattern filling. Switching from en
 * to es keeps the same Command objects and only changes their labels, and several names share one
 * object. LocaleTable gives de the English URLs, and an unknown locale file raises IOException.
 * The device is set up first because Commands are lcdui Commands.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.device.DeviceFactory;
import org.microemu.device.j2se.J2SEDevice;

public class StringsTest {

   @BeforeClass
   public static void device() {
      // Commands are lcdui Commands, which need an emulated device.
      DeviceFactory.setDevice(new J2SEDevice());
   }

   @Test
   public void loadsLocaleFileAndFillsFormatPatterns() throws IOException {
      Strings.load("/en.loc");
      assertEquals("Back", Strings.get(155));
      // Pattern 4 with "7" gives "Chapter 7"; pattern 3 fills its three values in order, giving
      // "Day 2 of 5 (40%)".
      assertEquals("Chapter 7", Strings.format(4, "7"));
      assertEquals("Day 2 of 5 (40%)", Strings.format(3, new String[] { "2", "5", "40" }));
      // Pattern 0 joins its three arguments with line breaks.
      assertEquals("a\nb\nc", Strings.format(0, new String[] { "a", "b", "c" }));
   }

   @Test
   public void switchingLanguageRelabelsTheExistingCommands() throws IOException {
      Strings.load("/en.loc");
      Commands.initOptionValues();
      LabeledCommand back = Commands.BACK;
      LabeledCommand yes = Commands.yesCommand;
      assertEquals("Back", back.getLabel());

      Strings.load("/es.loc");
      Commands.initOptionValues();
      // backCommand and BACK are one object, and yesCommand, CONFIRM and VIEW are one object, so
      // relabeling reaches every name.
      assertSame(back, Commands.backCommand);
      assertEquals("Atrás", back.getLabel());
      assertEquals("Notas", Commands.SAVE_REFERENCES.getLabel());
      assertSame(yes, Commands.CONFIRM);
      assertSame(yes, Commands.VIEW);
      assertEquals("Sí", Commands.VIEW.getLabel());
      // rateCommand's label must track entry 10 of whichever file was loaded last.
      assertEquals(Strings.get(10), Commands.rateCommand.getLabel());
   }

   @Test
   public void localeMissingFromTheTableGetsTheEnglishUrls() {
      assertEquals(LocaleTable.getForgotUrl("en"), LocaleTable.getForgotUrl("de"));
      assertEquals(LocaleTable.getResendUrl("en"), LocaleTable.getResendUrl("de"));
      assertEquals(LocaleTable.getSupportUrl("en"), LocaleTable.getSupportUrl("de"));
   }

   @Test(expected = IOException.class)
   public void unknownLocaleFileRaisesIOException() throws IOException {
      Strings.load(LocaleTable.getLocaleFile("xx"));
   }
}
