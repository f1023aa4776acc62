/*
 * Wraps the Display of one MIDlet behind the DisplayHost type, so callers can switch the current
 * screen and query backlight and colour support without touching Display directly.
 */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class DisplayManager implements DisplayHost {
        Display display;

        protected DisplayManager(MIDlet mid) {
            display = Display.getDisplay(mid);
        }

        public boolean flashBacklight(int ms) {
            return display.flashBacklight(ms);
        }

        public int getColor(int type) {
            return display.getColor(type);
        }

        public int getNumColors() {
            return display.numColors();
        }

        public void setCurrent(DisplayablePanel panel) {
            display.setCurrent(panel);
        }

        public void setCurrent(CommandScreen panel) {
            // The cast assumes every CommandScreen passed here is also a Displayable; one that is
            // not throws ClassCastException before any screen change.
            Displayable disp = (Displayable) panel;
            display.setCurrent(disp);
        }

        public void setCurrent(Displayable panel) {
            display.setCurrent(panel);
        }

        public static DisplayManager create(MIDlet mid) {
            return new DisplayManager(mid);
        }
    }
