/*
 * Widget that composites two child widgets into a cached ARGB pixel buffer, with the first child
 * acting as a mask and the second supplying the colors. paint renders each child into an offscreen
 * image, captures its pixels, and reuses the arrays until the size changes or a child is marked
 * dirty. isVisible marks children for recapture, onHide frees the buffers and onShow forces a
 * rebuild. readFrom and writeTo persist the same fields in one fixed order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class BlendedCache extends Widget {
  private Widget first;
  private Widget second;
  private int[] blendedPixels;
  private int[] firstPixels;
  private int[] secondPixels;
  private int cachedWidth;
  private int cachedHeight;
  private int tint;
  private int maxAlpha;
  private boolean firstDirty;
  private boolean secondDirty;

  public BlendedCache(Widget first, int tint, Widget second, int maxAlpha) {
    this.first = first;
    this.tint = tint;
    this.second = second;
    this.maxAlpha = maxAlpha;
  }

  public void paint(int x, int y, int w, int h, Graphics g) {
    if (w > 0 && h > 0) {
      int[] blendedPixels = this.blendedPixels;
      // The cache is rebuilt when there is no blended buffer yet or the requested size differs
      // from the one it was built for; isVisible and onShow force this by zeroing cachedWidth.
      boolean inMemoryCacheInvalid = blendedPixels == null || w != cachedWidth || h != cachedHeight;

      if (inMemoryCacheInvalid || secondDirty || firstDirty) {
        int numPixels = w * h;
        // A new mutable image starts filled with white, so the second child is painted over white
        // whether or not the first child was painted first.
        Image cachedImage = Image.createImage(w, h);
        Graphics cachedGraphics = cachedImage.getGraphics();
        int[] firstPixels = this.firstPixels;

        if (inMemoryCacheInvalid || firstDirty) {
          this.first.paint(0, 0, w, h, cachedGraphics);
          if (firstPixels == null || firstPixels.length != numPixels) {
            firstPixels = new int[numPixels];
            this.firstPixels = firstPixels;
          }
          cachedImage.getRGB(firstPixels, 0, w, 0, 0, w, h);
          firstDirty = false;

          // Clears the first child's drawing back to white so the second capture does not contain
          // it.
          if (inMemoryCacheInvalid || secondDirty) {
            cachedGraphics.setColor(0xFFFFFF);
            cachedGraphics.fillRect(0, 0, w, h);
          }
        }

        if (inMemoryCacheInvalid || secondDirty) {
          this.second.paint(0, 0, w, h, cachedGraphics);
          int[] secondPixels = this.secondPixels;
          if (secondPixels == null || secondPixels.length != numPixels) {
            secondPixels = new int[numPixels];
            this.secondPixels = secondPixels;
          }
          cachedImage.getRGB(secondPixels, 0, w, 0, 0, w, h);
          secondDirty = false;
        }

        if (blendedPixels == null || blendedPixels.length != numPixels) {
          blendedPixels = new int[numPixels];
          this.blendedPixels = blendedPixels;
        }
        // getDisplayColor maps white to the color the device can actually show, so comparisons
        // against captured pixels still match on screens with reduced color depth.
        int tintColor = cachedGraphics.getDisplayColor(this.tint) | 0xFF000000;
        int maskColor = cachedGraphics.getDisplayColor(0xFFFFFF) | 0xFF000000;

        for (int i = 0; i < numPixels; i++) {
          int maskPixel = firstPixels[i];
          int maskAlpha = (maskPixel >>> 24);

          maskPixel |= 0xFF000000;
          // Where the mask pixel is white the result is fully transparent (0); elsewhere the
          // second child's pixel is kept, with its alpha capped at the lower of the mask alpha and
          // maxAlpha.
          if (maskPixel != maskColor) {
            int halftoneAlpha = Math.min(maskAlpha, this.maxAlpha);
            int halftonePixel = this.secondPixels[i];
            int pixelAlpha = ((halftonePixel >>> 24));

            // Example: with maxAlpha 0x80 and an opaque second pixel 0xFF336699, 0xFF exceeds
            // 0x80, so the AND with 0x80FFFFFF yields 0x80336699. Pixels already at or under the
            // cap keep their own alpha.
            if (pixelAlpha > halftoneAlpha) {
              halftonePixel |= 0xFF000000;
              halftonePixel &= ((halftoneAlpha << 24) | 0x00FFFFFF);
            }

            blendedPixels[i] = halftonePixel;
          } else {
            blendedPixels[i] = 0;
          }
        }

        this.blendedPixels = blendedPixels;
        cachedWidth = w;
        cachedHeight = h;
      }
      Draw.drawImage(blendedPixels, x, y, w, h, true, g);
    }
  }

  /**
   * Returns true if either child reports true, and marks that child for recapture; zeroing
   * cachedWidth also makes the next paint rebuild every buffer.
   */
  public boolean isVisible() {
    boolean recreateInstances = false;

    if (this.first.isVisible()) {
      firstDirty = true;
      cachedWidth = 0;
      recreateInstances = true;
    }
    if (this.second.isVisible()) {
      secondDirty = true;
      cachedWidth = 0;
      recreateInstances = true;
    }
    return recreateInstances;
  }

  /**
   * Drops all pixel arrays; the next paint sees a null blended buffer and recaptures both
   * children.
   */
  public void onHide() {
    this.first.onHide();
    this.second.onHide();

    blendedPixels = null;
    firstPixels = null;
    secondPixels = null;
  }

  public void onShow() {
    cachedWidth = 0;
    this.first.onShow();
    this.second.onShow();
  }

  public void onReset() {
    this.first.onReset();
    this.second.onReset();
  }

  public BlendedCache() {
  }

  /**
   * Fields must be read in exactly the order writeTo writes them; each pixel array is preceded by
   * a presence flag and, when present, its length.
   */
  public void readFrom(DataInputStream input) throws IOException {
    super.readFrom(input);
    second = (unnamed.Widget) Serializer.readObject(input);
    if (input.readBoolean()) {
      int n = input.readInt();
      secondPixels = new int[n];
      for (int i = 0; i < n; i++) {
        secondPixels[i] = input.readInt();
      }
    }
    if (input.readBoolean()) {
      int n = input.readInt();
      blendedPixels = new int[n];
      for (int i = 0; i < n; i++) {
        blendedPixels[i] = input.readInt();
      }
    }
    cachedHeight = input.readInt();
    cachedWidth = input.readInt();
    first = (unnamed.Widget) Serializer.readObject(input);
    if (input.readBoolean()) {
      int n = input.readInt();
      firstPixels = new int[n];
      for (int i = 0; i < n; i++) {
        firstPixels[i] = input.readInt();
      }
    }
    tint = input.readInt();
    maxAlpha = input.readInt();
    secondDirty = input.readBoolean();
    firstDirty = input.readBoolean();
  }

  public void writeTo(DataOutputStream output) throws IOException {
    super.writeTo(output);
    Serializer.writeObject(second, output);
    if (secondPixels != null) {
      output.writeBoolean(true);
      int n = secondPixels.length;
      output.writeInt(n);
      for (int i = 0; i < n; i++) {
        output.writeInt(secondPixels[i]);
      }
    } else {
      output.writeBoolean(false);
    }
    if (blendedPixels != null) {
      output.writeBoolean(true);
      int n = blendedPixels.length;
      output.writeInt(n);
      for (int i = 0; i < n; i++) {
        output.writeInt(blendedPixels[i]);
      }
    } else {
      output.writeBoolean(false);
    }
    output.writeInt(cachedHeight);
    output.writeInt(cachedWidth);
    Serializer.writeObject(first, output);
    if (firstPixels != null) {
      output.writeBoolean(true);
      int n = firstPixels.length;
      output.writeInt(n);
      for (int i = 0; i < n; i++) {
        output.writeInt(firstPixels[i]);
      }
    } else {
      output.writeBoolean(false);
    }
    output.writeInt(tint);
    output.writeInt(maxAlpha);
    output.writeBoolean(secondDirty);
    output.writeBoolean(firstDirty);
  }

}
