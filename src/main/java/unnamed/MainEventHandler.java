/*
 * Shows the app's general screens and keeps the Navigator stack in step with hub messages. Most
 * screens are built on demand, while the menu and settings screens are cached in fields; 990014
 * turns a {title, message, follow-up message} array into a DialogScreen. On 998881 it pops the
 * stack, asks buildResetList which controller and state belong to the screen just left, and posts
 * them as 1000001, where BatchDispatchHandler resets or executes each one.
 */
package unnamed;

import javax.microedition.midlet.MIDlet;

/**
 * MainEventHandler shows the general screens and
 * manages the screen stack.
 */
public class MainEventHandler
	extends BaseController
	implements MessageListener
{
	// panels associated with this handler ...
	private MainMenuScreen menuForm;
	private SettingsScreen settingsScreen;

	/**
	 * Fired by the event bus, controls flow in this UI.
	 */
	public void onMessage(Message evt)	
	{	
		switch (evt.getType()) 
		{			
			case 990006:
			{
				if(menuForm == null)
				{
					menuForm = new 
						MainMenuScreen(
							Config.menuStyle);				
				}
				
				show(menuForm);
				break;
			}
			
			case 990011:
			{
				// make sure we're good ...
				if(!Session.isSignedIn())
				{
					// The original event is built into the 990008 message that the dialog receives
					// as its follow-up, so the request travels with the sign-in prompt.
					Message due = new Message(990008, evt);
					
					MessageHub.post(990014, 
						new Object[] { 
								Strings.get(142), 
								Strings.get(150),
								due });
					
					break;
				}
				
				// show ourself ..
				Object[] args = (Object[])evt.getPayload();
				
				// Payload is {message, link}, both Strings.
				String message = (String)args[0];
				String link = (String)args[1];
				
				show(new ShareAccountsForm(
					message, link, Config.defaultStyle));
				
				break;
			}

			case 990014:
			{
				Object[] args = (Object[])evt.getPayload();
				
				String title = (String)args[0];
				String message = (String)args[1];
				Message notify = (Message)args[2];
				
				DialogScreen dialog = 
					new DialogScreen(
						title, 
						message, 
						notify,
						Config.dialogStyle);
				
				show(dialog);
				break;
			}
			
			case 2:
			{	
				try
				{
					// Any Throwable from stopping analytics is swallowed so notifyDestroyed still
					// runs.
					AnalyticsAgent.stop();
				}
				catch(Throwable e)
				{
					/* not important */
				}
				
				MIDlet midlet = Navigator.getMidlet();
				midlet.notifyDestroyed();
				break;
			}
		
			case 998881:
			{
				// Peeked before popping, so screen is the one being left; buildResetList then
				// peeks again to see the new top.
				CanvasScreen screen = Navigator.peek();
				
				if((evt.getPayload()) == null)
				{
					Navigator.pop();
				}
				else
				{
					Navigator.popTo((CanvasScreen)evt.getPayload());
				}
				
				Object data = buildResetList(screen);
				
				MessageHub.post(1000001, 
						data );
				
				break;
			}
			
			case 998882:
			{
				// phase out ...
				CanvasScreen screen = 
					(CanvasScreen)evt.getPayload();
				
				Navigator.removeScreen(screen);
				break;
			}

			case 999999:
			{
				throw new IllegalArgumentException("sorry, no dummy form left");
			}

			case 6:
			{
				// Payload must be a Message[]; dispatchAll reposts the messages in array order.
				this.dispatchAll(evt);
				
				break;
			}

			case 770002:
			{
				showHome();						

				break;
			}
			
			case 770003:
			{
				switchScreen();
				
				break;
			}

			case 990009:
			{
				if(settingsScreen == null)
				{
					settingsScreen = new 
						SettingsScreen(
							Config.defaultStyle);					
				}
				
				// Rebuilt on each visit, even when the cached screen is reused.
				settingsScreen.buildScreen();
				show(settingsScreen);
				break;
			}
			
			case 990037:
			{
				Navigator.showScreen(new LoaderScreen(Config.noticeStyle));
											
				break;
			}
			
			case 990039:
			{	
				this.show(new LinkScreen(Config.linkStyle));
				
				break;
			}
			
			case 990040:
			{
				this.show(new LanguageScreen(Config.defaultStyle));
				
				break;
			}
			
			case 990054:
			{
				this.show(new ShareMenu(Config.defaultStyle));
				
				break;
			}
		}
		
	} // end onMessage
	
	public void dispatchAll(Message evt)
	{
		Message[] events = (Message[])evt.getPayload();
		
		for(int cx = 0; cx <events.length; ++cx)
		{
			MessageHub.post(events[cx]);
		}		
	}
	
	/**
	 * Later matching tests overwrite earlier ones, and ReaderScreen matches whatever the new top
	 * is. Example: leaving a MyNotesScreen with MainMenuScreen now on top gives
	 * {App.listController, PreferenceState, ViewState, FieldState}; leaving it for any other
	 * screen gives null.
	 */
	public Object buildResetList(CanvasScreen current)
	{	
		Object[] args = null;
		
		CanvasScreen old = Navigator.peek();
		
		if(current instanceof BookmarksScreen
		&& old instanceof MainMenuScreen)
		{
			args = new Object[] {
				App.bookmarkHandler,
				ProgressState.getInstance()
			};
		}
		
		if(current instanceof ReaderScreen)
		{
			args = new Object[] {
					App.readerStateHandler, 
					SyncState.getInstance()
				};
		}
		
		if((current instanceof PagedResultsScreen
		|| current instanceof SimpleResultsScreen)
		&& old instanceof MainMenuScreen)
		{			
			args = new Object[] {
					App.readingPlanController, 
					DualCursorState.getInstance()
				};
		}

		if(current instanceof MyNotesScreen
		&& old instanceof MainMenuScreen)
		{
			args = new Object[] {
				App.listController,
				PreferenceState.getInstance(),
				ViewState.getInstance(),
				FieldState.getInstance()
			};
		}
		
		if(current instanceof LiveEventSearchScreen
		&& old instanceof MainMenuScreen)
		{
			args = new Object[] {
					App.screenController, 
					ContentState.getInstance()
				};
		}
		
		return args;
	}	
	
	/**
	 * Unloads when it's done, if so required.
	 */
	public void execute()
	{
		// menuForm is kept; only the settings screen is dropped, so the next 990009 builds a new
		// one.
		this.settingsScreen = null;
	}
	
} // end MainEventHandler
