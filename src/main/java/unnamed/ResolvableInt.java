/*
 * Holds an int that is either used as-is or, when flagged indirect, resolved through the active
 * panel's lookup at the moment it is read. Resolution feeds the cache, the hex text and equality;
 * streaming carries only the raw number and the flag, so a read-back object resolves again.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ResolvableInt implements Streamable
{
    private int value;
    private boolean indirect;

    /**
     * Filled by the first getCachedValue call and never cleared, so later panel changes do not
     * reach it.
     */
    private transient Integer cachedValue;

    public ResolvableInt(int value)
    {
        this(value, false);
    }
    public ResolvableInt(int value, boolean indirect)
    {
        this.value = value;
        this.indirect = indirect;
    }

    public Integer getCachedValue()
    {
        if (cachedValue == null)
        {
            cachedValue = new Integer(resolveValue());
        }
        return cachedValue;
    }

    public int resolveValue()
    {
        if (!indirect)
        {
            return value;
        }
        // -1 is returned unchanged even when indirect, with no panel needed.
        if (value == -1)
        {
            return -1;
        }
        // Indirect values are looked up through the active panel
        DisplayablePanel panel = Config.activePanel;
        if (panel == null)
        {
            throw new IllegalStateException();
        }
        return panel.lookup(value);
    }

    public String toString()
    {
        try
        {
            return Integer.toHexString(resolveValue());
        }
        catch (IllegalStateException e)
        {
            // Reached when an indirect value other than -1 has no active panel to resolve through.
            return super.toString();
        }
    }
    public boolean equals(Object o)
    {
        if (o instanceof ResolvableInt)
        {
            ResolvableInt other = (ResolvableInt)o;
            // Compares resolved values, so different raw values can be equal; this throws if
            // either side needs a panel and none is active.
            return resolveValue() == other.resolveValue();
        }
        return false;
    }

    /**
     * Leaves value 0 and not indirect until readFrom sets the fields.
     */
    public ResolvableInt()
    {
    }public void readFrom(DataInputStream stream) throws IOException
    {
        // Read order must match writeTo: int first, then boolean.
        value = stream.readInt();
        indirect = stream.readBoolean();
    }

    public void writeTo(DataOutputStream stream) throws IOException
    {
        stream.writeInt(value);
        stream.writeBoolean(indirect);
    }
}
