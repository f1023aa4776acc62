/*
 * Paints a block as horizontal lines, one per row, shaded between two colors, and saves its state
 * to a stream. An optional band, given as two Insets, limits where the gradient runs. Paint
 * resolves the band against the current height and caches both the offsets and the colors for that
 * height.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

/**
 * Auto-sizing Line element with gradient
 * 
 *
 */
public class GradientLine extends Widget{
    
    private int startColor;
    private int endColor;
    private int strokeWidth;
    private Insets startScale;
    private Insets endScale;
    /**
     * Gradient colors for the band, rebuilt only when this is null or when the height differs from
     * cachedLength.
     */
    private int[] gradientColors;
    private int cachedLength;
    private int startOffset;
    private int endOffset;

    public GradientLine(int startColor, int endColor, int strokeWidth, int padTop, int padBottom, boolean percent){
        this(startColor, endColor, strokeWidth, new Insets(padTop, percent), new Insets(padBottom, percent));
    }
    
    public GradientLine(int startColor, int endColor, int strokeWidth, Insets pad1, Insets pad2){
        this.startColor = startColor;
        this.endColor = endColor;
        this.strokeWidth = strokeWidth;
        // Null pads, or pads that resolve to the same value at a size of 100, leave both scales
        // null, so paint runs the gradient over the whole height.
        if(pad1 == null || pad2 == null || pad1.resolve(100) == pad2.resolve(100)) return;
        this.startScale = pad1;
        // When the end resolves below the start at 100 (say 30 then 10), the end pad is replaced,
        // so endOffset is not taken from the smaller pad.
        if(pad2.resolve(100) < pad1.resolve(100)) pad2 = new Insets(100, true);
        this.endScale = pad2;
    }
    
    public void paint(int x, int y, int width, int height, Graphics g){
        
        if(height <= 0) return;
        // Graphics takes only SOLID or DOTTED and has no line width; each row is one line.
        g.setStrokeStyle(Graphics.SOLID);
        
        int start = startOffset;
        int end = endOffset;
        
        // Offsets and colors are recomputed only on the first paint or after a height change;
        // otherwise the cached offsets read above are used.
        if(gradientColors == null || cachedLength != height){
            int gradHeight = height;
            if(startScale != null){
                startOffset = startScale.resolve(height);
                endOffset = endScale.resolve(height);
                gradHeight = endOffset - startOffset;
                start = startOffset;
                end = endOffset;
            }else{
                end = height;
                endOffset = end;
            }
            gradientColors = Draw.interpolateColors(startColor, endColor, gradHeight);
            cachedLength = height;
        }
        
        // drawLine includes both end points, so drawing from x to x + width - 1 covers exactly
        // width pixels.
        width --;
        g.setColor(startColor);
        // Rows before start keep startColor, rows in [start, end) take gradientColors[i - start],
        // and rows from end on keep the last color set. With height 10, start 2 and end 6: rows
        // 0-1 use startColor, rows 2-5 use entries 0-3, and rows 6-9 stay on entry 3.
        for(int i = 0; i < height; i++){
            if(i >= start && i < end) g.setColor(gradientColors[i - start]);
            g.drawLine(x, y, x + width, y);
            y ++;
        }
        g.setStrokeStyle(0);
    }

    public GradientLine() {
    }

    public void readFrom(DataInputStream in) throws IOException {
        super.readFrom(in);
        endColor = in.readInt();
        endScale = (Insets)Serializer.readObject(in);
        endOffset = in.readInt();
        if(in.readBoolean()){
            gradientColors = new int[in.readInt()];
            for(int i = 0; i < gradientColors.length; i++) gradientColors[i] = in.readInt();
        }
        cachedLength = in.readInt();
        startScale = (Insets)Serializer.readObject(in);
        startOffset = in.readInt();
        strokeWidth = in.readInt();
        startColor = in.readInt();
    }

    public void writeTo(DataOutputStream out) throws IOException {
        super.writeTo(out);
        out.writeInt(endColor);
        Serializer.writeObject(endScale, out);
        out.writeInt(endOffset);
        if(gradientColors != null){
            out.writeBoolean(true);
            int len = gradientColors.length;
            out.writeInt(len);
            for(int i = 0; i < len; i++) out.writeInt(gradientColors[i]);
        }else{
            out.writeBoolean(false);
        }
        out.writeInt(cachedLength);
        Serializer.writeObject(startScale, out);
        out.writeInt(startOffset);
        out.writeInt(strokeWidth);
        out.writeInt(startColor);
    }
}
