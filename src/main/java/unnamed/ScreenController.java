/*
 * Drives the live event screens. The search screen is created only by 990047 and reused by the
 * display and message cases, while the menu, event and poll results screens are created anew.
 * Status strings are shown over the search screen or the results screen.
 */
package unnamed;

public class ScreenController extends BaseController
{
    private LiveEventSearchScreen loadingView;

    public ScreenController()
    {
        
    }

    public void onMessage(Message msg)
    {
        Object obj = msg.getPayload();
        switch(msg.getType())
        {
        	default:
            	break;

            case 200034:
                showHome();
                break;

            case 200035:
                // loadingView is null unless 990047 has come since the last execute.
                switchScreen();
                loadingView.refreshCommands();
                show(loadingView);
                break;

            case 200037:
                switchScreen();
                show(new LiveEventMenu(Config.screenContext));
                break;

            case 200038:
            case 200040:
            case 200042:
                showHome();
                break;

            case 200039:
                String s = Strings.get(0x22);
                switchScreen();
                MessageDisplay.show(s, loadingView);
                break;

            case 200041:
                String s1 = Strings.get(0x26);
                switchScreen();
                MessageDisplay.show(s1, loadingView);
                break;

            case 200043:
                switchScreen();
                String s2 = Strings.get(0x26);
                PollResultsScreen ui = new PollResultsScreen(Config.screenContext);
                // The new poll results screen is shown first and then given the same string that
                // 200041 shows over the search screen.
                show(ui);
                MessageDisplay.show(s2, ui);
                break;

			case 990047:
				if (loadingView == null) loadingView = new LiveEventSearchScreen(Config.screenContext);
            	loadingView.refreshCommands();
            	show(loadingView);
            	break;

            case 990048:
            	showHome();
            	// The payload goes on unchanged as 200036 on the background channel.
            	MessageHub.post(200036, 2, obj);
				break;

			case 990049:
				show(new LiveEventScreen(Config.screenContext));
				break;
        }
    }

    public void execute()
    {
        loadingView = null;
    }
}
