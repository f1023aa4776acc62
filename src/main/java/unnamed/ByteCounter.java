/*
 * Discards written bytes and only counts them, so writing through it measures a size; reset
 * restarts the count.
 */
package unnamed;

import java.io.OutputStream;

public class ByteCounter extends OutputStream {

   int count = 0;

   public void reset() {
      count = 0;
   }

   public void write(int b) {
      count++;
   }

   public void write(byte[] b, int off, int len) {
      count += len;
   }

   public void write(byte[] b) {
      count += b.length;
   }

   public int getCount() {
      return count;
   }
}
