package unnamed;

import javax.microedition.lcdui.Displayable;

/**
 * What DisplayManager offers over the MIDP Display.
 */
public interface DisplayHost {

   /**
    * Mirrors the MIDP Display method of the same name.
    */
   boolean flashBacklight(int ms);

   int getColor(int type);

   int getNumColors();

   void setCurrent(DisplayablePanel panel);

   void setCurrent(CommandScreen screen);

   void setCurrent(Displayable displayable);
}
