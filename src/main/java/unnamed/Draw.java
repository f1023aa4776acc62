package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Draw {

    static int MAX_ALPHA = 255;

    /**
     * Integer blur kernels; the 3x3 weights add up to 16.
     */
    public static byte[][] GAUSS_3X3 = {{1, 2, 1},{2, 4, 2},{1, 2, 1}};
    public static byte[][] GAUSS_5X5 = {{0, 1, 2, 1, 0},{1, 3, 5, 3, 1},{2, 5, 9, 5, 2},{1, 3, 5, 3, 1},{0, 1, 2, 1, 0}};

    /**
     * Linear color interpolation between two source colors.
     * @param color1    color a
     * @param color2    color b
     * @param divisions number of colors in the result
     * @return array of colors starting with color1 and stepping towards color2; empty if divisions is not positive
     */
    public static int[] interpolateColors(int color1, int color2, int divisions) {

        final int length = divisions;
        if(length <=0){
            return new int[0];
        }
        int colors[] = new int[length];
        fillGradient(color1, color2, colors);
        return colors;
    }

    /**
     * Optimized method for filling a predefined array with colors from a
     * linear gradient between the given color1 and color2.
     *
     * @param color1 color a
     * @param color2 color b
     * @param colors gets overwritten with gradient colors following the [color1, ..stepI, .., color2] pattern
     */
    public static void fillGradient(int color1, int color2, int[] colors) {

        final int length = colors.length;

        if (length == 0) {
            return;
        }

        if (length == 1) {
            colors[0] = color1;
            return;
        }

        // Split out ARGB components.
        final int aPosA = color1 >>> 24;
        final int rPosA = (color1 >>> 16) & 0xFF;
        final int gPosA = (color1 >>> 8) & 0xFF;
        final int bPosA = color1 & 0xFF;

        final int aPosB = color2 >>> 24;
        final int rPosB = (color2 >>> 16) & 0xFF;
        final int gPosB = (color2 >>> 8) & 0xFF;
        final int bPosB = color2 & 0xFF;

        // Calculate interpolation steps.
        int a = (aPosB - aPosA << 8) / (length - 1);
        int r = (rPosB - rPosA << 8) / (length - 1);
        int g = (gPosB - gPosA << 8) / (length - 1);
        int b = (bPosB - bPosA << 8) / (length - 1);

        int currentA = aPosA << 8;
        int currentR = rPosA << 8;
        int currentG = gPosA << 8;
        int currentB = bPosA << 8;

        // Copy the given pivot color to get rid of precision errors in the calc.
        colors[0] = color1;

        for(int iColor=1;iColor<length;iColor++){

            // Add next interpolation step to separate color components.
            currentA += a;
            currentR += r;
            currentG += g;
            currentB += b;

            // Set new interpolation step.
            colors[iColor] = (currentA << 16) & 0xFF_00_00_00 |
                             (currentR << 8)  & 0x00_FF_00_00 |
                             (currentG)       & 0x00_00_FF_00 |
                             (currentB >>> 8);
        }
    }

    /**
     * Draws a line in the given color; horizontal and vertical lines are drawn as RGB data.
     */
    public static void drawColoredLine(int color, int x1, int y1, int x2, int y2, Graphics g) {

        if (y2 < y1) {
            int tmp = y2;
            y2 = y1;
            y1 = tmp;
        }

        if (x2 < x1) {
            int tmp = x2;
            x2 = x1;
            x1 = tmp;
        }

        // Axis-aligned lines are drawn with drawRGB using a buffer that is max(width, height)
        // long, enough for a single row or column.
        if (x1 == x2 || y1 == y2) {

            int k, colwidth = (x2 - x1);

            if (colwidth == 0) {
                colwidth = 1;
            }
            int colheight = (y2 - y1);

            if (colheight == 0) {
                colheight = 1;
            }

            // After the swaps above, both extents are at least 1.
            int rgb_buf[] = new int[Math.max(colwidth, colheight)];

            for (k = 0; k < rgb_buf.length; k++) {
                rgb_buf[k] = color;
            }

            g.drawRGB(rgb_buf, 0, colwidth, x1, y1, colwidth, colheight, true);
        } else {
            g.setColor(color);
            g.drawLine(x1, y1, x2, y2);
        }

    }





    /**
     * Draws RGB pixel data clipped to the current clip of the graphics context.
     */
    public static void drawImage(int[] rgbData, int x, int y,
            int width, int height, boolean processAlpha, Graphics g) {

        drawImageClipped(rgbData, x, y, width, height, processAlpha,
                g.getClipX(), g.getClipY(), g.getClipWidth(), g.getClipHeight(), g);
    }

    /**
     * Draws RGB pixel data of the given size, clipped to the given rectangle.
     */
    public static void drawImageClipped(int[] rgbData, int x, int y,
            int width, int height, boolean processAlpha,
            int clipX, int clipY, int clipWidth, int clipHeight, Graphics g) {

        // Only if on screen
        if (x + width >= clipX && x <= clipX + clipWidth && y + height >= clipY && y <= clipY + clipHeight) {

            int offset = 0;

            if (x < clipX) {
                // move left and adjust offset
                offset = clipX - x;
                x = clipX;
            }

            // rows of rgbData are as long as the full image width
            int calcWidth = width;
            // Scanlength stays as the full width; only the drawn width shrinks.
            width -= offset;

            if (x + width > clipX + clipWidth) {
                width = clipX + clipWidth - x;
            }

            if (width <= 0) {
                return;
            }

            if (y < clipY) {
                // move up and adjust offset
                int imgDiff = clipY - y;
                // Skips whole source rows: each clipped row advances the offset by the full image
                // width.
                offset += (imgDiff) * calcWidth;
                height -= clipY - y;
                y = clipY;
            }

            // set height
            if (y + height > clipY + clipHeight) {
                height = clipY + clipHeight - y;
            }

            if (height <= 0) {
                return;
            }

            g.drawRGB(rgbData, offset, calcWidth, x, y, width, height, processAlpha);
        }
    }

    public static void drawOutline(int color, int x, int y, int w, int h, Graphics g) {
        g.setColor(color);
        g.drawRect(x, y, w, h);
    }
}
