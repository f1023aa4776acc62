package unnamed;

/**
 * BatchDispatchHandler resets or unloads each
 * object passed in a batch.
 */

public class BatchDispatchHandler
	implements MessageListener
{

	public BatchDispatchHandler()
	{
		// This handler registers with addFirstListener, unlike the others, which use addListener.
		MessageHub.addFirstListener(this);
	}
	
	public void onMessage(Message evt) 
	{
		switch(evt.getType())
		{
			case 1000001:
			{
				// The payload comes from MainEventHandler.buildResetList and is null when no screen
				// matched.
				Object[] data = (Object[])evt.getPayload();
				
				if(data == null)
				{
					break;
				}
				
				for(int cx = 0; cx < data.length; ++cx)
				{
					Object itm = data[cx];
										
					// Items of any other type are skipped.
					if(itm instanceof LockedResettable)
					{
						LockedResettable rt = 
							(LockedResettable)itm;
						
						rt.reset();
					}
					else if(itm instanceof BaseController)
					{
						BaseController next = 
							(BaseController)itm;
						
						next.execute();
					}					
				}
					
				break;
			}
		}
	}
}
