package unnamed;

/**
 * ReaderStateHandler is the screen controller for all
 * of the reader forms, mainly bible browsing functions.
 */
public class ReaderStateHandler
	extends BaseController
{
	private ReaderScreen chapterPanel;
	private PassageListScreen verseListPanel; 
	
	/**
	 * Handles the various events for showing and switching
	 * the different screens.
	 */
	public void onMessage(Message evt)
	{
		// preload some references ...
		SyncState stManager =
			SyncState.getInstance();
		
		ViewContext altState = stManager.getSecondary();
		ViewContext primaryState = stManager.getPrimary();
		Object payload = evt.getPayload();
				
		switch(evt.getType())
		{
			case 10004:
			{
				show(new BookPickerScreen(
						Config.defaultStyle));
				break;
			}
				
			case 100006:
			{
				// Mode 0 shows the chapter screen after copying the primary context to the
				// secondary. Mode 1 shows the verse list. Any other value shows nothing.
				if(stManager.getMode() == 0)
				{
					stManager.copyPrimaryToSecondary();
					
					// activate our forms ...
					if(chapterPanel == null)
					{
						// Screens are created once and reused until execute clears them.
						chapterPanel = new 
							ReaderScreen(
								Config.readerStyle);
					}
					
					// show chapters ...
					chapterPanel.buildPage();
					show(chapterPanel);
				}
				else if(stManager.getMode() == 1)
				{
					// activate our forms ...
					if(verseListPanel == null)
					{
						verseListPanel = 
							new PassageListScreen(
								Config.defaultStyle);							
					}
					
					// show chapters ...
					verseListPanel.rebuildCommands();
					show(verseListPanel);
					break;
				}
				
				break;
			}

			case 770001:
			{
				if(chapterPanel != null)
				{
					chapterPanel.buildPage();						
				}
				
				break;
			}
			
			case 990001:
			{
				show(new VersionPickerScreen(
						Config.defaultStyle));
				break;
			}
			
			case 990002:
			{
				Book2 thisBook = 
					primaryState.getBookmark(); 					
				
				// When the mode is not 0, both books come from the primary context. Their codes
				// then match and the plan list is shown.
				Book2 thatBook = 
					(stManager.getMode() == 0 ? 
							altState : primaryState).getBookmark();
				
				boolean newChapter = !thisBook.getCode()
					.equals(thatBook.getCode());
				
				if(newChapter == false)
				{
					show(new BookPickerScreen(
							Config.defaultStyle));
					break;
				}
									
				showHome();
				
				MessageHub.post(
					10003, 
					2,
					thisBook);
				
				break;
			}
			
			case 990003:
			{
				show(new ChapterPickerScreen(
						Config.defaultStyle));
				
				break;
			}
			
			case 990004:
			{
				// 990004 and 990051 differ only in the mode they set. A ReaderContext payload
				// is re-posted as 100010, and an array is re-posted as 10005.
				showHome();
				stManager.setMode(0);
								
				if(payload instanceof ReaderContext)
				{
					MessageHub.post(100010, 										
							2, 
							payload);
										
					return;
				}
				
				if(payload instanceof Object[])
				{		
					Object[] args = (Object[])payload;
		
					Integer chapter = (Integer)args[0];
					Version version = (Version)args[1];
					Book2 selected = (Book2)args[2];
					
					MessageHub.post(10005, 
							2,
							new Object[] { 
								chapter, version, selected
							});
				}	
				
				break;
			}
			
			case 990005:
			{
				show(new LanguagePickerScreen(
						Config.defaultStyle));
				break;
			}
			
			case 990007:
			{
				show(new FontSizeScreen(
						Config.defaultStyle));
				break;
			}
			
			case 990051:
			{
				showHome();
				stManager.setMode(1);
							
				if(payload instanceof ReaderContext)
				{
					MessageHub.post(100010, 										
						2, 
						payload);
					return;
				}
									
				if(payload instanceof Object[])
				{										
					Object[] args = (Object[])payload;

					Integer chapter = (Integer)args[0];
					Version version = (Version)args[1];
					Book2 selected = (Book2)args[2];
					
					MessageHub.post(10005, 
							2,
							new Object[] { 
								chapter, version, selected
							});
						
					return;
				}
						
				break;
			}
		}
	}
	
	/**
	 * Dropping the panels makes the next show build them again.
	 */
	public void execute() 
	{
		this.chapterPanel = null;
		this.verseListPanel = null;
	}
	
} // end ReaderStateHandler
