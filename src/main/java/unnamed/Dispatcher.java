package unnamed;

import java.util.Enumeration;
import java.util.Vector;

public class Dispatcher implements Runnable
{
    /**
     * One worker thread per dispatcher starts in the constructor and runs until running becomes
     * false.
     */
    Vector channels = new Vector(1, 2);
    boolean running = true;
    Thread worker = new Thread(this);

    public Dispatcher()
    {
        worker.start();
    }

    public void register(MessageChannel channel)
    {
        channels.addElement(channel);
        if (channel.getDispatcher() != this) channel.setDispatcher(this);
    }

    public void run()
    {
        while(running)
        {
            // drain the channels until none has messages left, then wait for a notify
            for(boolean loop=true; loop==true; )
            {
                Enumeration e = channels.elements();
                loop=false;
                while (e.hasMoreElements())
                {
                    MessageChannel channel = (MessageChannel)e.nextElement();
                    Message msg = null;
                    // poll already removes the message, so the later remove call finds nothing.
                    msg = channel.poll();
                    if (msg == null) continue;
                    channel.getListeners().dispatch(msg);
                    channel.remove(msg);
                    if (channel.size() > 0) loop=true;
                }
            }
            // The channels are checked again under the lock, so a message enqueued while they were
            // being drained is not left waiting for the next enqueue.
            synchronized(this)
            {
                try
                {
                    boolean idle = true;
                    for (Enumeration e = channels.elements(); e.hasMoreElements(); )
                    {
                        if (((MessageChannel)e.nextElement()).size() > 0) idle = false;
                    }
                    if (idle) this.wait();
                }
                catch(InterruptedException ex)
                {
                    ex.printStackTrace();
                }
            }
        }
    }
}
