/*
 * Tests the canvas UI pieces under MicroEmulator's device: TextItem wrapping and height, Panel key
 * focus and default commands, GradientLine painting, and the style values Config exposes. Font
 * metrics come from the device that TestMidlet starts once for the class, so sizes are computed
 * from the font and not fixed in pixels.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class ItemsTest {

   @BeforeClass
   public static void device() {
      TestMidlet.start(); // font metrics need MicroEmulator's device
   }

   @Test
   public void textItemWrapsToItsWidthAndReportsItsHeight() {
      Font font = Font.getDefaultFont();
      TextItem item = new TextItem(null, "aaa bbb ccc", Config.defaultStyle);
      // the default style has 1-pixel margins and vertical paddings, no side paddings
      item.layout(font.stringWidth("aaa bbb ccc") + 2, 500);
      // A width of the text plus 2 fits one line; the 4 extra pixels are the two margins and the
      // two vertical paddings.
      assertEquals(4 + font.getHeight(), item.height);

      // The narrower width fits only "aaa bbb", so "ccc" wraps onto a second line.
      item.layout(font.stringWidth("aaa bbb") + 2, 500);
      assertEquals(4 + 2 * font.getHeight(), item.height);

      item.setText("aaa\nbbb");
      // A newline forces two lines even at width 500, and the item then takes the full width
      // given.
      item.layout(500, 500);
      assertEquals(4 + 2 * font.getHeight(), item.height);
      assertEquals(500, item.width);
   }

   @Test
   public void panelMovesFocusWithKeysAndFiresTheFocusedItemsDefaultCommand() {
      final Object[] fired = new Object[2];
      ItemCommandListener listener = new ItemCommandListener() {
         public void onAction(LabeledCommand command, Input item) {
            fired[0] = command;
            fired[1] = item;
         }
      };
      LabeledCommand select = new LabeledCommand("select", Command.ITEM, 0);
      Panel panel = new Panel(Config.LIST_STYLE);
      TextItem heading = new TextItem(null, "heading", Config.headingStyle);
      TextItem first = new TextItem(null, "first", Config.listItemStyle);
      TextItem second = new TextItem(null, "second", Config.listItemStyle);
      first.setDefaultCommand(select);
      second.setDefaultCommand(select);
      first.setItemCommandListener(listener);
      second.setItemCommandListener(listener);
      panel.add(heading);
      panel.add(first);
      panel.add(second);
      panel.layout(176, 150);

      panel.setFocused(true);
      assertSame(first, panel.getFocusedItem()); // the heading has no command, so it is skipped
      // handleKey gets the key code and the game action and returns true when the panel used the
      // key.
      assertTrue(panel.handleKey(-2, Canvas.DOWN));
      assertSame(second, panel.getFocusedItem());
      assertFalse(panel.handleKey(-4, Canvas.RIGHT)); // left to the screen (paging)
      assertTrue(panel.handleKey(-1, Canvas.UP));
      assertSame(first, panel.getFocusedItem());

      // FIRE passes the focused item's default command and the item itself to its listener.
      assertTrue(panel.handleKey(-5, Canvas.FIRE));
      assertSame(select, fired[0]);
      assertSame(first, fired[1]);
   }

   @Test
   public void gradientLineTwoPixelsWideRunsFromItsStartColourToBlue() {
      Image image = Image.createImage(10, 10);
      // The line is painted into a 10x10 image, and one pixel is read from the top row and one
      // from the bottom.
      new GradientLine(0xFF0000, 0x0000FF, 2, null, null).paint(0, 0, 10, 10, image.getGraphics());
      int[] top = new int[1], bottom = new int[1];
      image.getRGB(top, 0, 1, 0, 0, 1, 1);
      image.getRGB(bottom, 0, 1, 0, 9, 1, 1);
      assertEquals(0xFF0000, top[0] & 0xFFFFFF);
      // The mask checks that red and green are both zero at the bottom, so only blue remains.
      assertEquals(0, bottom[0] & 0xFFFF00); // blue only
   }

   @Test
   public void styleReadByConfigNameHasTheValuesStyleDefinitionsGaveIt() {
      AttributeMap button = Config.DISABLED_BUTTON_STYLE;
      assertEquals("button_disabled", button.name);
      // The style is registered under its name, and the lookup returns the very same object.
      assertSame(button, Config.getAttributes().get("button_disabled"));
      assertEquals(0x666666, button.getSpacing()); // text colour, key -17
      assertSame(Config.buttonFocused, button.getValue(1));
      assertTrue(button.background instanceof InsetGroup);

      assertEquals("/checked_mid.png", Config.checkBoxStyle.getString(9));
      assertEquals(2, Config.liveEntryStyle.getInt(4).intValue()); // live_entry: two columns
      assertSame(AttributeMap.TRUE, Config.liveEntryStyle.getBoolean(359));
   }
}
