package unnamed;

import javax.microedition.lcdui.Canvas;

/**
 * A full-screen canvas, so the soft keys reach keyPressed.
 */
public abstract class BaseCanvas extends Canvas {

   protected BaseCanvas() {
      // Full-screen mode also gives the canvas the whole display height.
      setFullScreenMode(true);
   }
}
