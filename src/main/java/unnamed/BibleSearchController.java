/*
 * Routes three message types to the Bible search screen: one returns home, and the other two build
 * and show that screen, which is created on first use and kept in settingsView until execute drops
 * it.
 */
package unnamed;

public class BibleSearchController extends BaseController implements MessageListener
{

    private BibleSearchScreen settingsView;

    public BibleSearchController()
    {
    }

    public void onMessage(Message msg)
    {
        switch(msg.getType())
        {
        default:
            break;

        case 200028:
            showHome();
            break;

        case 200029:
            if (settingsView == null) settingsView = new BibleSearchScreen(Config.screenContext);
            // Only this case calls switchScreen; 990041 below builds and shows the same screen
            // without it.
            switchScreen();
            settingsView.buildContent();
            show(settingsView);
            break;

         case 990041:
            if (settingsView == null) settingsView = new BibleSearchScreen(Config.screenContext);
            settingsView.buildContent();
            show(settingsView);
            break;
        }
    }

    public void execute()
    {
        settingsView = null;
    }
}
