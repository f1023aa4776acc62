/*
 * Handles sign-in. It shows the sign-in screen and remembers the request that needed a profile;
 * after a successful login it stores the login in Session, replays that request and reposts the
 * bookmarks.
 */
package unnamed;

public class ProfileController extends BaseController
{

    private SignInScreen profileView;

    public ProfileController()
    {
        MessageHub.addListener(this);
    }

    public void onMessage(Message msg)
    {
        switch(msg.getType())
        {
        default:
            break;

        case 200007:
            showHome();
            break;

        case 200008:
            Object login[] = (Object[]) msg.getPayload();
            // With a null third element nothing is stored: 998882 is posted with the current
            // loading alert, and 990014 shows a prompt with no follow-up message.
            if (login[2] == null)
            {
                MessageHub.post(998882, LoadingAlert.getCurrent());
                MessageHub.post(990014, new Object[] {
                    Strings.get(0x8a), Strings.get(0x29), null
                });
                break;
            }
            // Slot 1 keeps this array; onMyNotes and ReadingPlanController read its third element later.
            Session.set(1, login);
            Session.set(2, Boolean.FALSE);
            Message pendingRequest = PendingRequestHolder.getInstance().getRequest();
            // The holder is reset at once, so the pending request is replayed only once.
            PendingRequestHolder.getInstance().reset();
            if (pendingRequest == null)
            {
                MessageHub.post(998882, LoadingAlert.getCurrent());
                MessageHub.post(998881);
            } else
            {
                // On the background channel, where requests run, so the replayed request keeps its
                // order with the messages its controllers post there.
                MessageHub.post(998882, 2, LoadingAlert.getCurrent());
                MessageHub.post(998882, 2, profileView);
                MessageHub.post(pendingRequest, 2);
            }
            BookmarkList bl = (BookmarkList)Session.get(6);
            // The bookmark list from slot 6 is posted with 100012 on the background channel and
            // then set back into slot 6.
            MessageHub.post(100012, 2, bl);
            Session.set(6, bl);
            String s = Strings.get(0x2b);
            MessageDisplay.show(s, profileView);
            // Nulling the field does not affect the message posted with profileView above, which
            // keeps its own reference.
            profileView = null;
            break;

        case 990008:
            Message request = (Message)msg.getPayload();
            // The payload is the message that needed a profile, as wrapped by
            // ListController.onMyNotes or ReadingPlanController.
            PendingRequestHolder.getInstance().setRequest(request);
            profileView = new SignInScreen(Config.screenContext);
            show(profileView);
            break;
        }
    }

    public void execute()
    {
    }
}
