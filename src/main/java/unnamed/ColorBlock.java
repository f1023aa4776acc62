/*
 * Paints a filled rectangle in one color, which is either fixed or taken from a ResolvableInt on
 * first use.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

public class ColorBlock extends Widget {

	private int color;
	private ResolvableInt colorSource;
	private boolean resolved;

	public ColorBlock(int color) {
		this.color = color;
		this.resolved = true;
	}

	public ColorBlock(ResolvableInt colorSource) {
		this.colorSource = colorSource;
		this.resolved = false;
	}

	@Override
	public void paint(int xOffset, int yOffset, int width, int height, Graphics g) {
		if(!resolved) {
			// The source is resolved once, then dropped, so later paints reuse the stored color.
			color = colorSource.resolveValue();
			resolved = true;
			colorSource = null;
		}
		g.setColor(color);
		g.fillRect(xOffset, yOffset, width, height);
	}

	public int getColor() {
		if(!resolved) {
			color = colorSource.resolveValue();
			resolved = true;
			colorSource = null;
		}
		return color;
	}

	
	
	/**
	 * All fields stay at their defaults until readFrom fills them.
	 */
	public ColorBlock(){}
	
	
	public void readFrom(DataInputStream dos) throws IOException {
		super.readFrom(dos);
		color = dos.readInt();
		// The read order must match writeTo exactly: color, then source, then the resolved flag.
		colorSource = (ResolvableInt)Serializer.readObject(dos);
		resolved = dos.readBoolean();
	}
	
	public void writeTo(DataOutputStream dos) throws IOException {
		super.writeTo(dos);
		dos.writeInt(color);
		Serializer.writeObject(colorSource,dos);
		dos.writeBoolean(resolved);
	}
	
}
