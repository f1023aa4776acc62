/*
 * A square-cornered border shape with the border size as all four insets; paint draws that many
 * nested rectangles in one color, moving inward from the outer edge.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

public class RectBorder extends Shape {

   protected int borderColor;
   protected boolean translucent;

   public RectBorder(int color, int borderSize) {
      super(borderSize, borderSize, borderSize, borderSize);
      this.borderColor = color;
      // Colors with a top byte other than 0 or 0xFF are drawn through Draw.drawOutline instead of
      // Graphics.
      translucent = (color & 0xFF000000) != 0 && (color & 0xFF000000) != 0xFF000000;
   }

   public void paint(int x, int y, int width, int height, Graphics g) {
      // Graphics.drawRect covers width+1 by height+1 pixels, so one is taken off each to stay
      // inside the area.
      width--;
      height--;
      // Rings are counted from leftInset, so a size of 3 on a 100 by 50 area draws at offsets 0, 2
      // and 1 with sizes 99 by 49, 95 by 45 and 97 by 47.
      int index = this.leftInset - 1;
      int _borderColor = borderColor;
      if (translucent) {
         Draw.drawOutline(_borderColor, x, y, width, height, g);
         for (; index > 0; index--) {
            Draw.drawOutline(_borderColor, x + index, y + index, width - (index << 1), height - (index << 1), g);
         }
      }
      else {
         g.setColor(_borderColor);
         g.drawRect(x, y, width, height);
         for (; index > 0; index--) {
            g.drawRect(x + index, y + index, width - (index << 1), height - (index << 1));
         }
      }
   }

   public RectBorder() {
   }

   public void readFrom(DataInputStream stream) throws IOException {
      super.readFrom(stream);
      borderColor = stream.readInt();
      // translucent is read back as stored rather than worked out again from the color, so the
      // order color then flag must match writeTo.
      translucent = stream.readBoolean();
   }

   public void writeTo(DataOutputStream stream) throws IOException {
      super.writeTo(stream);
      stream.writeInt(borderColor);
      stream.writeBoolean(translucent);
   }
}
