/*
 * Holds a first-in, first-out queue of messages tied to one Dispatcher, whose thread polls the
 * queue and hands each message to the channel's ListenerList; enqueue wakes that thread.
 */
package unnamed;

import java.util.Vector;

public class MessageChannel
{
    Vector items = new Vector(10, 10);

    Dispatcher dispatcher;
    ListenerList listeners;

    public MessageChannel()
    {
    }

    public MessageChannel(Dispatcher q)
    {
        setDispatcher(q);
    }

    public void setDispatcher(Dispatcher q)
    {
        // The field is set before register is called, so register finds this dispatcher already
        // assigned and does not call back into setDispatcher.
        dispatcher = q;
        dispatcher.register(this);
        if (q != null)
        {
            synchronized(dispatcher)
            {
                dispatcher.notifyAll();
            }
        }
    }

    public Dispatcher getDispatcher()
    {
        return dispatcher;
    }

    public void setListeners(ListenerList list)
    {
        listeners = list;
    }

    public ListenerList getListeners()
    {
        return listeners;
    }

    public void enqueue(Message msg)
    {
        items.addElement(msg);
        if (dispatcher != null)
        {
            synchronized(dispatcher)
            {
                dispatcher.notifyAll();
            }
        }
    }

    public void remove(Message msg)
    {
        items.removeElement(msg);
    }

    public int size()
    {
        return items.size();
    }

    public Message peek()
    {
        Message msg = null;
        if (items.size() == 0) return null;
        msg = (Message)items.firstElement();
        return msg;
    }

    public Message poll()
    {
        // On an empty queue, peek returns null and removing null changes nothing, so poll returns
        // null.
        Message msg = peek();
        remove(msg);
        return msg;
    }
}
