/*
 * Drives the bookmarks screen from hub messages: 990010 creates it lazily, goes home and posts
 * 100008 with page 1, while 100011 and 100012 go home and re-post 100008 with the page held by
 * ProgressState.
 */
package unnamed;

public class BookmarkHandler
	extends BaseController
{
	/**
	 * panels used by this class ...
	 */
	private BookmarksScreen selection;

	public void onMessage(Message evt)
	{
		switch(evt.getType())
		{
			case 100008:
			{	
				if(this.selection != null)
				{
					showHome();						
				}
				
				break;
			}
			
			case 100009:
			{
				// The list is refreshed only once 990010 has created it.
				switchScreen();
				if(selection == null) break;
				selection.refresh();
				show(selection);
				break;
			}

			case 990010:
			{
				if(selection == null)
				{
					selection = new 
						BookmarksScreen(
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

	/**
	 * With the screen dropped, 100008 does nothing and 100009 stops after switchScreen until
	 * 990010 builds a new one.
	 */
	public void execute() 
	{
		this.selection = null;
	}
}
