/*
 * Callback that receives each message dispatched by a ListenerList.
 */
package unnamed;

public interface MessageListener
{
    public void onMessage(Message msg);
}
