/*
 * Drives the reading plan screens. Some messages post a request with importance 2 and go home, and
 * other messages then build and show the plan library, plan day, plan detail or my-plans screen.
 * Screens are created lazily and kept in fields until execute drops them, while the date range and
 * reading screens are created anew each time. Every case runs inside one try block, so an
 * exception is printed and the rest of that case is skipped.
 */
package unnamed;

public class ReadingPlanController extends BaseController
{
    private PagedResultsScreen planLibraryScreen;
    private SimpleResultsScreen myPlansScreen;
    private PlanDetailScreen planDetailScreen;
    private PlanDayScreen planDayScreen;

    public ReadingPlanController()
    {
    }

    public void onMessage(Message msg)
    {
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

                // planLibraryScreen is created only by 990012 and planDayScreen only by its request message;
                // these display cases throw if those did not come first.
                case 200015:
                    switchScreen();
                    planLibraryScreen.buildContent();
                    show(planLibraryScreen);
                    break;

                case 200017:
                    switchScreen();
                    // The day in the payload: opening a reading may have stored an older copy since.
                    SessionData.getInstance().setPlanDetails((ReadingPlanDetails) obj);
                    planDayScreen.buildScreen();
                    show(planDayScreen);
                    break;

                case 200018:
                case 200022:
                    showHome();
                    break;

                case 200019:
                	// This screen is created with dialogContext, unlike the other screens here.
                	PlanReadingScreen navDialog = new PlanReadingScreen(Config.dialogContext);
                	show(navDialog);
                    break;

                case 200020:
                    showHome();
                    break;

                case 200021:
                    // myPlansScreen is shared with 990038, so either case may create it.
                    if (myPlansScreen == null) myPlansScreen = new SimpleResultsScreen(Config.screenContext);
                    switchScreen();
                    // The existing screen is refreshed here rather than rebuilt with buildContent,
                    // as 990038 does.
                    myPlansScreen.refreshContent();
                    show(myPlansScreen);
                    break;

                case 200023:
                    // planDetailScreen is created lazily here and reused, and showPlan sets the
                    // plan before the screen is shown.
                    if (planDetailScreen == null) planDetailScreen = new PlanDetailScreen(Config.screenContext);
                    switchScreen();
                    ReadingPlan plan = (ReadingPlan)obj;
                    planDetailScreen.showPlan(plan);
                    show(planDetailScreen);
                    break;

                case 200024:
                case 200025:
                case 200026:
                    showHome();
                    // Reloads my plans at its current page, so the list shows the changed plan.
                    MessageHub.post(200020, 2, DualCursorState.getInstance().getMyPlans().getPage());
                    break;

                case 990012:
                    // A null payload is replaced by {null, Integer 1} before it is posted with
                    // 200014; a non-null payload is passed on as it is.
                    if (obj == null)
                        obj = new Object[] {null, new Integer(1)};
                    if (planLibraryScreen == null)
                        planLibraryScreen = new PagedResultsScreen(Config.screenContext);
                    showHome();
                    // This controller also answers 200014, with showHome.
                    MessageHub.post(200014, 2, obj);
                    break;

                case 990013:
                    // 990013 and 990036 just pass their payloads on as 200022 and 200018 on the
                    // background channel; this controller answers both with showHome.
                    MessageHub.post(200022, 2, msg.getPayload());
                    break;

                case 990035:
                    // planDayScreen is created before the request so that 200017 finds it; the
                    // request carries {plan, day} taken from the ReadingPlanDetails payload.
                    if (planDayScreen == null)
                        planDayScreen = new PlanDayScreen(Config.screenContext);
                    showHome();
                    ReadingPlanDetails request = (ReadingPlanDetails)obj;
                    MessageHub.post(200016, 2, new Object[] {
                        request.getPlan(), new Integer(request.getDay())
                    });
                    break;

                case 990036:
                    MessageHub.post(200018, 2, obj);
                    break;

                case 990038:
                    // Same profile check as ListController.onMyNotes: a null third element in
                    // session slot 1 leads to a prompt that goes back through 990008.
                    if (((Object[]) Session.get(1))[2] == null)
                    {
                        Message goBack = new Message(990008, msg);
                        MessageHub.post(990014, new Object[] {
                            Strings.get(0x8e), Strings.get(0x96), goBack
                        });
                        break;
                    }

                    if (myPlansScreen == null)
                    {
                        myPlansScreen = new SimpleResultsScreen(Config.screenContext);
                    }

                    // The screen is built and shown first, and then the first page is requested
                    // with 200020; 200021 later refreshes the same screen.
                    myPlansScreen.buildContent();
                    show(myPlansScreen);
                    MessageHub.post(200020, 2, new Integer(1));
                    break;

                case 990052:
                    showDateRange(msg);
                    break;
			}
		}
		catch(Exception e)
		{
            e.printStackTrace();
		}
    }

    /**
     * The payload must be a ReadingPlan; it becomes the DualCursorState selected plan before the screen is
     * built.
     */
    public void showDateRange(Message msg)
    {
        Object obj = msg.getPayload();
        ReadingPlan plan = (ReadingPlan)obj;
        DualCursorState state = DualCursorState.getInstance();
        state.setSelectedPlan(plan);
        DateRangeScreen screen = new DateRangeScreen(Config.screenContext);
        screen.buildContent();
        show(screen);
    }

    public void execute()
    {
        planLibraryScreen = null;
        myPlansScreen = null;
        planDayScreen = null;
        planDetailScreen = null;
    }
}
