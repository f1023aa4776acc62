/*
 * Adapts the platform command callback to a CommandHandler: only LabeledCommand instances are
 * passed on, together with the screen fixed at construction, and every other command is ignored.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public class CommandDispatcher implements CommandListener {
    CommandHandler listener;

    CommandScreen screen;

    public CommandDispatcher(CommandHandler listener, CommandScreen screen) {
        this.listener = listener;
        this.screen = screen;
    }

    public void commandAction(Command toDispatch, Displayable d) {
        if (toDispatch instanceof LabeledCommand) {
            listener.onCommand((LabeledCommand)toDispatch, screen);

        }

    }
}
