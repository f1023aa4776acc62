/*
 * A platform TextBox that acts as a CommandScreen: commands are added to it directly, and
 * attachListener sends them through a CommandDispatcher bound to this screen.
 */
package unnamed;

import javax.microedition.lcdui.TextBox;

public class TextBoxScreen extends TextBox implements CommandScreen {

    public TextBoxScreen(String title, String text, int maxSize, int constraints) {
        super(title, text, maxSize, constraints);
    }

    public void attachCommand(LabeledCommand c) {
        super.addCommand(c);

    }

    public void attachListener(CommandHandler listener) {
        super.setCommandListener(new CommandDispatcher(listener, this));
    }

    public void sizeChanged(int width, int height) {

    }

}
