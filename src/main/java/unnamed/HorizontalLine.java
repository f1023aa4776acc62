package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

public class HorizontalLine extends Shape {

   private int lineColor;
   private boolean translucent;

   public HorizontalLine(int color, int borderSize) {
      // Only the third inset gets the size. paint draws one row for each unit of the inherited
      // topInset field, starting at y.
      super(0, 0, borderSize, 0);
      this.lineColor = color;
      translucent = (color & 0xFF000000) != 0 && (color & 0xFF000000) != 0xFF000000;
   }

   /**
    * With topInset 3, rows y, y+2 and y+1 are drawn from x to x+width-1. The height is not used.
    */
   public void paint(int x, int y, int width, int height, Graphics g) {
      // TODO use height
      int lx = x + width - 1;
      int index = this.topInset - 1;
      int color = lineColor;
      if (translucent) {
         Draw.drawColoredLine(color, x, y, lx, y, g);
         for (; index > 0; index--) {
            Draw.drawColoredLine(color, x, y + index, lx, y + index, g);
         }
      }
      else {
         g.setColor(color);
         g.drawLine(x, y, lx, y);
         for (; index > 0; index--) {
            g.drawLine(x, y + index, lx, y + index);
         }
      }
   }

   public HorizontalLine() {
   }

   /**
    * Reads in the order writeTo writes, after the superclass fields: color, then the translucent
    * flag.
    */
   public void readFrom(DataInputStream stream) throws IOException {
      super.readFrom(stream);
      lineColor = stream.readInt();
      translucent = stream.readBoolean();
   }

   public void writeTo(DataOutputStream stream) throws IOException {
      super.writeTo(stream);
      stream.writeInt(lineColor);
      stream.writeBoolean(translucent);
   }
}
