package unnamed;

/**
 * The sharing accounts: lists the accounts linked to the signed-in user.
 */
public class ShareMenu extends BaseScreen {

    public ShareMenu(AttributeMap data) {
        super(data);
        buildContent();
    }

    public String getTitle() {
        return Strings.get(2);
    }

    public void buildContent() {
        synchronized (getLock()) {
            User user = Session.getUser();
            // With no signed-in user, only the empty message is shown.
            if (user != null && user.getTwitter() != null) {
                append(new TextItem(null, "Twitter (@" + user.getTwitter().screenName + ")", 0, Config.listItemStyle));
            }
            if (user != null && user.getFacebook() != null) {
                // The Facebook name is kept in the triple's type slot (see User.fromJson).
                append(new TextItem(null, "Facebook (" + user.getFacebook().name + ")", 0, Config.listItemStyle));
            }
            // Only the two account lines go into the container, so the empty text shows when
            // neither account exists.
            if (container.size() == 0) {
                append(new TextItem(null, Strings.get(5), Config.EMPTY_STYLE));
            }

            // No share command is offered; this list is read-only.
            addCommand(Commands.BACK);
        }
    }

}
