/*
 * Keeps an ordered list of message listeners without duplicates and hands each message to all of
 * them in list order.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

public class ListenerList
{
    Vector listeners = new Vector(5, 5);

    public void addListener(MessageListener listener)
    {
        // Removing first means that adding a listener twice leaves one entry, moved to the end.
        removeListener(listener);
        listeners.addElement(listener);
    }

    public void addFirstListener(MessageListener listener)
    {
        // An existing entry is moved to the front, so this listener receives each message before
        // the others.
        removeListener(listener);
        listeners.insertElementAt(listener, 0);
    }

    public void removeListener(MessageListener listener)
    {
        listeners.removeElement(listener);
    }

    public void dispatch(Message msg)
    {
        MessageListener listener = null;
        try
        {
            Enumeration e = listeners.elements();
            while (e.hasMoreElements())
            {
                listener = (MessageListener)e.nextElement();
                // A listener that throws must not keep the message from the listeners after it.
                try
                {
                    listener.onMessage(msg);
                }
                catch(Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
