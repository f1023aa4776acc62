/*
 * Handles notification messages. When notifications load, it stores them in ListenerState and
 * offers each newer, undismissed upgrade in a confirm dialog. When 990053 comes back for one of
 * them, it shows that upgrade's link screen.
 */
package unnamed;

public class ItemController extends BaseController
{
    public ItemController()
    {
    }

    public void onMessage(Message msg)
    {
        switch(msg.getType())
        {
        default:
            break;

        case 200045:
            onNotificationsLoaded(msg);
            break;

        case 990053:
            showUpgrade(msg);
            break;
        }
    }

    public void showUpgrade(Message msg)
    {
        // Nothing is shown unless Lookup maps the notification to an UpgradeInfo; the notification
        // is stored in ListenerState before the WebLinkScreen is created.
        Notification notification = (Notification) msg.getPayload();
        Holder holder = Lookup.find(notification);
        if ((holder instanceof UpgradeInfo))
        {
            ListenerState ns = ListenerState.getInstance();
            ns.setNotification(notification);
            show(new WebLinkScreen(Config.screenContext));
        }
    }

    public void onNotificationsLoaded(Message msg)
    {
        NotificationCollection notifications = (NotificationCollection) msg.getPayload();
        ListenerState ns = ListenerState.getInstance();
        // The collection is stored even when it is null, before the null check returns.
        ns.setNotifications(notifications);

        if (notifications == null)
        {
            return;
        }
        boolean flag = false;
        for (int i = 0; i < notifications.size(); i++)
        {
            Notification notification = notifications.get(i);
            Holder holder = Lookup.find(notification);
            if (holder != null && (holder instanceof UpgradeInfo))
            {
                UpgradeInfo upgrade = (UpgradeInfo) holder;
                // Upgrades that are not newer than this app's version, or that were already
                // dismissed, are skipped.
                if (!VersionNumbers.isNewer(upgrade.getUpgradeVersion(), Session.getVersion()) || Session.isUpgradeDismissed(upgrade.getUpgradeVersion()))
                {
                    continue;
                }
                flag = true;

                // The dialog carries three messages: 990053 with this notification, which comes
                // back to showUpgrade; 990006; and 100014 with the upgrade version. Each
                // qualifying upgrade opens its own dialog.
                Message menuMessage = new Message(990006);
                Message upgradeMessage = new Message(990053, notification);
                Message dismissMessage = new Message(100014, upgrade.getUpgradeVersion());
                DialogScreen.showConfirm(Strings.get(0x8e), upgrade.getArticle(Session.getLanguage()).getTeaser(), upgradeMessage, menuMessage, dismissMessage);
            }
        }

        // When no dialog was opened, 990006 is posted directly, with importance 0, so it goes on
        // the net channel.
        if (!flag)
        {
            MessageHub.post(990006);
        }
    }

    public void execute()
    {
    }
}
