/*
 * Holds an int type, a target and an optional payload for the message channels; the shorter
 * constructors default the target to -1 and, when it is omitted, the payload to null.
 */
package unnamed;

public class Message
{
    int type;
    int target;
    Object payload;

    public Message(int type, Object payload)
    {
        this(type, -1, payload);
    }

    public Message(int type)
    {
        this(type, -1, null);
    }

    public Message(int type, int target, Object payload)
    {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    public int getType()
    {
        return type;
    }

    public int getTarget()
    {
        return target;
    }

    public Object getPayload()
    {
        return payload;
    }
}
