/*
 * Turns each type 0 message, which NetworkHandler posts when a call fails, into a dialog. It
 * starts from strings 138 and 139, adds the exception text, and posts 990014 with {title, message,
 * null}, which MainEventHandler shows as a DialogScreen with no follow-up message.
 */
package unnamed;

import java.util.Vector;

public class ErrorDisplayHandler
	implements MessageListener
{
	/**
	 * Constructor
	 */
	public ErrorDisplayHandler()
	{
		MessageHub.addListener(this);
	}
	
	public void onMessage(Message evt) 
	{
		switch(evt.getType())
		{		
			case 0:
			{
				String title = Strings.get(138);
				String message = Strings.get(139);
				
				if(evt.getPayload() != null)
				{		
					Exception e = (Exception)evt.getPayload();
					
					if(e instanceof ApiException)
					{
						ApiException ex = 
							(ApiException)e;
						
						Vector errors = ex.getErrors();
						
						if(ex.getMessage() != null)
						{
							// An ApiException's own message is appended with no separator; each
							// listed error then follows after a blank line.
							message = message+ex.getMessage();
						}
						
						for(int cx = 0; cx < errors.size(); ++cx)
						{
							ApiError item = 
								(ApiError)errors.elementAt(cx);
							
							message = 
								message+
								"\n\n"+item.getError();								
						}
					}
					else
					{
						message = 
							message+
							"\n\n"+e.getMessage();
					}
				}

				BaseController.switchScreen();
				MessageHub.post(990014, 
					new Object[] { 
						title,
						message,
						null
					});
				
				break;
			}
		}
	}
	
}
