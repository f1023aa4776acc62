/*
 * Holds a style length that is either a fixed pixel count or a percentage of the space available,
 * and writes and reads itself as an int followed by a boolean.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A style dimension: a pixel count, or a percentage of the space available when relative.
 */
public class Insets implements Streamable
{
    private int value;
    private boolean relative;

    public Insets()
    {
    }

    public Insets(int value, boolean relative)
    {
        this.value = value;
        this.relative = relative;
    }

    public boolean isRelative()
    {
        return relative;
    }

    public int resolve(int available)
    {
        // Integer division truncates: 15% of 90 gives 13.
        return relative ? value * available / 100 : value;
    }

    public void writeTo(DataOutputStream out) throws IOException
    {
        // The write order must match readFrom.
        out.writeInt(value);
        out.writeBoolean(relative);
    }

    public void readFrom(DataInputStream in) throws IOException
    {
        value = in.readInt();
        relative = in.readBoolean();
    }
}
