/*
 * A rounded-rectangle border shape: the border size becomes all four insets, and paint draws that
 * many nested rounded outlines in one color so the line reaches that thickness.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

public class BorderSpec extends Shape {

   protected int borderColor;
   private int arcWidth;
   private int arcHeight;

   public BorderSpec(int borderColor, int borderSize, int arcWidth, int arcHeight) {
      super(borderSize, borderSize, borderSize, borderSize);
      this.borderColor = borderColor;
      this.arcWidth = arcWidth;
      this.arcHeight = arcHeight;
   }

   public void paint(int x, int y, int width, int height, Graphics g) {
      g.setColor(this.borderColor);
      // Graphics.drawRoundRect covers width+1 by height+1 pixels, so one is taken off each to stay
      // inside the given area.
      width--;
      height--;
      g.drawRoundRect(x, y, width, height, this.arcWidth, this.arcHeight);

      // inner rings make the border as thick as the border size
      for (int i = this.leftInset - 1; i > 0; i--) {
         // For a size of 2 on a 40 by 20 area, the outer outline is 39 by 19 at offset 0, and this
         // loop adds one at offset 1 that is 37 by 17.
         g.drawRoundRect(x + i, y + i, width - 2 * i, height - 2 * i, this.arcWidth, this.arcHeight);
      }
   }

   public BorderSpec() {
   }

   public void readFrom(DataInputStream stream) throws IOException {
      super.readFrom(stream);
      // The read order arcHeight, arcWidth, color mirrors writeTo, and stored data breaks if
      // either side is reordered alone.
      arcHeight = stream.readInt();
      arcWidth = stream.readInt();
      borderColor = stream.readInt();
   }

   public void writeTo(DataOutputStream stream) throws IOException {
      super.writeTo(stream);
      stream.writeInt(arcHeight);
      stream.writeInt(arcWidth);
      stream.writeInt(borderColor);
   }
}
