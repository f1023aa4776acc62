/*
 * Supplies a BaseCanvas whose paint call leaves the Graphics context unused.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class BlankCanvas extends BaseCanvas {

    public void paint(Graphics g)
    {
        // Intentionally draws nothing.
    }

}
