package unnamed;

public class BookmarkHandler
	extends BaseController
{
	/**
	 * panels used by this class ...
	 */
	private ChapterListScreen bookmarkScreen;

	public void onMessage(Message evt)
	{
		switch(evt.getType())
		{
			case 100008:
			{	
				// Nothing happens until 990010 has created the bookmark screen.
				if(this.bookmarkScreen != null)
				{
					showHome();						
				}
				
				break;
			}
			
			case 100009:
			{
				// The list is refreshed only once 990010 has created it.
				switchScreen();
				if(bookmarkScreen == null) break;
				bookmarkScreen.refresh();
				show(bookmarkScreen);
				break;
			}

			case 990010:
			{
				if(bookmarkScreen == null)
				{
					bookmarkScreen = new 
						ChapterListScreen(
							Config.defaultStyle);
				}

				showHome();
				MessageHub.post(100008, 
					2, 
					new Integer(1));
				
				break;
			}
			
			case 100011:
			case 100012:
			{
				showHome();
			
				MessageHub.post(100008, 
					2, 
					ProgressState.getInstance().getPage());
				break;
			}
		}
	}

	public void execute() 
	{
		this.bookmarkScreen = null;
	}
}
