package unnamed;

public class HighlightHandler
	extends BaseEventHandler
{
	/**
	 * panels used by this class ...
	 */
	private ChapterListScreen selection;

	public void onMessage(Event evt)
	{
		switch(evt.getType())
		{
			case 100008:
			{	
				// Nothing happens until 990010 has created the selection screen.
				if(this.selection != null)
				{
					showHome();						
				}
				
				break;
			}
			
			case 100009:
			{
				// This assumes 990010 has already run. With selection still null, refresh fails.
				switchScreen();
				selection.refresh();
				show(selection);
				break;
			}

			case 990010:
			{
				if(selection == null)
				{
					selection = new 
						ChapterListScreen(
							Config.defaultStyle);
				}

				showHome();
				EventBus.post(100008, 
					2, 
					new Integer(1));
				
				break;
			}
			
			case 100011:
			case 100012:
			{
				showHome();
			
				EventBus.post(100008, 
					2, 
					ProgressState.getInstance().getCount());
				break;
			}
		}
	}

	public void execute() 
	{
		this.selection = null;
	}
}
