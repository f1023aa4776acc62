/*
 * Widget that fills its whole bounds with a rounded rectangle in one color, with color and arc
 * sizes persisted through readFrom and writeTo.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

public class RoundRectDrawable extends Widget {
  private int color;
  private int arcWidth;
  private int arcHeight;

  public RoundRectDrawable(int color, int arcWidth, int arcHeight) {
    this.color = color;
    this.arcWidth = arcWidth;
    this.arcHeight = arcHeight;
  }

  public void paint(int x, int y, int w, int h, Graphics g) {
    g.setColor(color);
    g.fillRoundRect(x, y, w, h, arcWidth, arcHeight);
  }

  public RoundRectDrawable() {
  }

  /**
   * Reads arcHeight, arcWidth, then color, the exact order writeTo writes them; changing one side
   * alone breaks reading of stored data.
   */
  public void readFrom(DataInputStream input) throws IOException {
    super.readFrom(input);
    arcHeight = input.readInt();
    arcWidth = input.readInt();
    color = input.readInt();
  }

  public void writeTo(DataOutputStream output) throws IOException {
    super.writeTo(output);
    output.writeInt(arcHeight);
    output.writeInt(arcWidth);
    output.writeInt(color);
  }

}
