/*
 * Static entry point for posting messages. Three Dispatcher threads each drain their own channel,
 * and all three channels share one ListenerList, so every listener receives every message
 * whichever channel carries it. The importance value picks the channel, and messages on one
 * channel are dispatched in posting order by that channel's single thread.
 */
package unnamed;

public class MessageHub
{
    private static Dispatcher uiQueue = new Dispatcher();
    private static MessageChannel uiChannel = new MessageChannel(uiQueue);

    private static Dispatcher netQueue = new Dispatcher();
    private static MessageChannel netChannel = new MessageChannel(netQueue);

    private static Dispatcher bgQueue = new Dispatcher();
    private static MessageChannel bgChannel = new MessageChannel(bgQueue);

    private static ListenerList listeners = new ListenerList();

    static
    {
        uiChannel.setListeners(listeners);
        netChannel.setListeners(listeners);
        bgChannel.setListeners(listeners);
    }

    public static void post(int type)
    {
        // Without an importance, the message goes out with 0, on the net channel.
        post(type, 0);
    }

    public static void post(int type, Object obj)
    {
        post(type, 0, obj);
    }

    public static void post(int type, int importance)
    {
        post(type, importance, null);
    }

    public static void post(int type, int importance, Object obj)
    {
        // A target of -1 matches the default that Message uses when none is given.
        post(type, -1, importance, obj);
    }

    public static void post(int type, int target, int importance, Object obj)
    {
        Message msg = new Message(type, target, obj);
        post(msg, importance);
    }

    public static void post(Message msg)
    {
        post(msg, 0);
    }

    public static void post(Message msg, int importance)
    {
        // An importance of 2 selects the background channel and 0 the net channel; every other
        // value, such as 1, goes to the ui channel.
        if (importance == 2)
        {
            bgChannel.enqueue(msg);
        }
        else if (importance == 0)
        {
            netChannel.enqueue(msg);
        }
        else
        {
            uiChannel.enqueue(msg);
        }
    }

    public static void addFirstListener(MessageListener listener)
    {
        listeners.addFirstListener(listener);
    }

    public static void addListener(MessageListener listener)
    {
        listeners.addListener(listener);
    }
}
