package unnamed;

public class SearchController extends BaseController
{
    private PagedResultsScreen searchView;
    private SimpleResultsScreen filterView;
    private PlanDetailScreen replyView;
    private PlanDayScreen historyView;

    public SearchController()
    {
    }

    public void onMessage(Message msg)
    {
        // An exception in any case is printed and swallowed, so the message still counts as
        // handled.
        try
        {
            Object obj = msg.getPayload();
            switch(msg.getType())
            {
                default:
                    break;

                case 200014:
                    showHome();
                    break;

                // searchView is created only by 990012 and historyView only by its request message;
                // these display cases throw if those did not come first.
                case 200015:
                    switchScreen();
                    searchView.buildContent();
                    show(searchView);
                    break;

                case 200017:
                    switchScreen();
                    // The day in the payload: opening a reading may have stored an older copy since.
                    SessionData.getInstance().setPreferences((ReadingPlanDetails) obj);
                    historyView.buildScreen();
                    show(historyView);
                    break;

                case 200018:
                case 200022:
                    showHome();
                    break;

                case 200019:
                	PlanReadingScreen navDialog = new PlanReadingScreen(Config.dialogContext);
                	show(navDialog);
                    break;

                case 200020:
                    showHome();
                    break;

                case 200021:
                    if (filterView == null) filterView = new SimpleResultsScreen(Config.screenContext);
                    switchScreen();
                    filterView.refreshContent();
                    show(filterView);
                    break;

                case 200023:
                    if (replyView == null) replyView = new PlanDetailScreen(Config.screenContext);
                    switchScreen();
                    ReadingPlan plan = (ReadingPlan)obj;
                    replyView.showPlan(plan);
                    show(replyView);
                    break;

                case 200024:
                case 200025:
                case 200026:
                    showHome();
                    // Reloads my plans at its current page, so the list shows the changed plan.
                    MessageHub.post(200020, 2, DualCursorState.getInstance().getSecondary().getPosition());
                    break;

                case 990012:
                    // A missing payload defaults to {null, 1}.
                    if (obj == null)
                        obj = new Object[] {null, new Integer(1)};
                    if (searchView == null)
                        searchView = new PagedResultsScreen(Config.screenContext);
                    showHome();
                    MessageHub.post(200014, 2, obj);
                    break;

                case 990013:
                    MessageHub.post(200022, 2, msg.getPayload());
                    break;

                case 990035:
                    if (historyView == null)
                        historyView = new PlanDayScreen(Config.screenContext);
                    showHome();
                    ReadingPlanDetails request = (ReadingPlanDetails)obj;
                    MessageHub.post(200016, 2, new Object[] {
                        request.getPlan(), new Integer(request.getReadingsPerDay())
                    });
                    break;

                case 990036:
                    MessageHub.post(200018, 2, obj);
                    break;

                case 990038:
                    // Same profile check as ListController.onRetry: a null third element in
                    // session slot 1 leads to a prompt that goes back through 990008.
                    if (((Object[]) (Object[]) Session.get(1))[2] == null)
                    {
                        Message msg5 = new Message(990008, msg);
                        MessageHub.post(990014, new Object[] {
                            Strings.get(0x8e), Strings.get(0x96), msg5
                        });
                        break;
                    }

                    if (filterView == null)
                    {
                        filterView = new SimpleResultsScreen(Config.screenContext);
                    }

                    filterView.buildContent();
                    show(filterView);
                    MessageHub.post(200020, 2, new Integer(1));
                    break;

                case 990052:
                    onAdded(msg);
                    break;
			}
		}
		catch(Exception e)
		{
            e.printStackTrace();
		}
    }

    /**
     * The payload must be a ReadingPlan; it becomes the DetailState cursor before the screen is
     * built.
     */
    public void onAdded(Message msg)
    {
        Object obj = msg.getPayload();
        ReadingPlan endDate = (ReadingPlan)obj;
        DualCursorState state = DualCursorState.getInstance();
        state.setCursor(endDate);
        DateRangeScreen screen = new DateRangeScreen(Config.screenContext);
        screen.buildContent();
        show(screen);
    }

    public void execute()
    {
        searchView = null;
        filterView = null;
        historyView = null;
        replyView = null;
    }
}
