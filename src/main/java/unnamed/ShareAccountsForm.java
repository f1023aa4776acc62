package unnamed;

import java.util.Vector;

/**
 * Shares a message and a link to the accounts linked to the signed-in user: one check box per
 * account, and SHARE posts 200013 with the ticked ones, then leaves the form.
 */
public class ShareAccountsForm extends BaseScreen {

    private String message;
    private String link;

    /**
     * Each box stays null when the user has no such account, which is why onCommand checks for
     * null.
     */
    private ChoiceItem twitterCheckbox;
    private ChoiceItem facebookCheckbox;

    public ShareAccountsForm(String message, String link, AttributeMap data) {
        super(data);
        this.message = message;
        this.link = link;
        buildContent();
    }

    public String getTitle() {
        return Strings.get(147);
    }

    public void buildContent() {
        synchronized (getLock()) {
            append(new TextItem(null, message, 0, Config.textStyle));
            append(new TextItem(null, link, 0, Config.LINK_STYLE));

            // The user must be non-null here; unlike ShareMenu, this form does not check.
            User user = Session.getUser();
            CheckGroup accounts = new CheckGroup(null, 2, Config.textStyle);
            if (user.getTwitter() != null) {
                twitterCheckbox = new ChoiceItem("Twitter (@" + user.getTwitter().screenName + ")", null, 2, Config.checkBoxStyle);
                // Boxes start ticked, so SHARE goes to every linked account unless one is
                // unticked.
                twitterCheckbox.setChecked(true);
                accounts.append(twitterCheckbox);
            }
            if (user.getFacebook() != null) {
                // The Facebook name is kept in the triple's type slot (see User.fromJson).
                facebookCheckbox = new ChoiceItem("Facebook (" + user.getFacebook().name + ")", null, 2, Config.checkBoxStyle);
                facebookCheckbox.setChecked(true);
                accounts.append(facebookCheckbox);
            }

            // SHARE is offered only with at least one account; unticking them all still posts an
            // empty list.
            if (accounts.size() > 0) {
                append(accounts);
                addCommand(Commands.SHARE);
            } else {
                append(new TextItem(null, Strings.get(5), Config.EMPTY_STYLE));
            }

            addCommand(Commands.BACK);
        }
    }

    public void onCommand(LabeledCommand command, CommandScreen screen) {
        if (Commands.SHARE == command) {
            Vector connections = new Vector();
            // These lowercase names are the connection values sent.
            if (twitterCheckbox != null && twitterCheckbox.isChecked()) connections.addElement("twitter");
            if (facebookCheckbox != null && facebookCheckbox.isChecked()) connections.addElement("facebook");

            MessageHub.post(200013, 2, new Object[] { message, link, connections });
            // No reply follows the share, so the form is left at once.
            MessageHub.post(998881, this);
        } else {
            super.onCommand(command, screen);
        }
    }

}
