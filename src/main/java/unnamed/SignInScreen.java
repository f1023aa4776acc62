/*
 * Builds the sign-in form as one panel holding two text fields, a button and two links; the button
 * and both links report selection to onAction through their SELECT default command. The button
 * posts message 200007 with the typed user name and password, and each link opens a web page
 * chosen by the session language through the platform.
 */
package unnamed;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.TextField;

/**
 * The sign-in form: user name, password, a sign-in button and the forgot-password and resend
 * links. ProfileController creates it and handles the answer to 200007.
 */
public class SignInScreen extends BaseScreen implements ItemCommandListener {

    private InputField usernameInput;
    private InputField passwordInput;

    private TextItem signInItem;
    private TextItem forgotItem;
    private TextItem resendItem;

    public SignInScreen(AttributeMap data) {
        super(data);
        buildContent();
    }

    public String getTitle() {
        return Strings.get(124);
    }

    public void buildContent() {
        synchronized (getLock()) {
            // With focusFirst false, re-entering the panel keeps the focused item if it is still
            // focusable, instead of jumping back to the user name field.
            Panel detailPanel = new Panel(false, Config.LIST_STYLE);

            usernameInput = new InputField(Strings.get(42), null, 128, TextField.ANY, Config.INPUT_STYLE);
            detailPanel.add(usernameInput);

            // The PASSWORD constraint masks the typed characters; 128 caps the length of each
            // field.
            passwordInput = new InputField(Strings.get(44), null, 128, TextField.PASSWORD, Config.INPUT_STYLE);
            detailPanel.add(passwordInput);

            signInItem = new TextItem(null, Strings.get(124), 3, Config.BUTTON_STYLE);
            // The SELECT default command and this listener make selecting the item call onAction
            // with the item as target.
            signInItem.setDefaultCommand(Commands.SELECT);
            signInItem.setItemCommandListener(this);
            detailPanel.add(signInItem);

            forgotItem = new TextItem(null, Strings.get(45), 3, Config.ITEM_LINK);
            forgotItem.setDefaultCommand(Commands.SELECT);
            forgotItem.setItemCommandListener(this);
            detailPanel.add(forgotItem);

            resendItem = new TextItem(null, Strings.get(46), 3, Config.ITEM_LINK);
            resendItem.setDefaultCommand(Commands.SELECT);
            resendItem.setItemCommandListener(this);
            detailPanel.add(resendItem);

            append(detailPanel);

            addCommand(Commands.BACK);
        }
    }

    /**
     * Targets are told apart by identity; a target that is none of the three items does nothing.
     */
    public void onAction(LabeledCommand command, Input target) {
        if (target == signInItem) {
            // Empty fields are sent as they are: the failed sign-in shows the error and this form
            // stays.
            MessageHub.post(200007, 2, new Object[] { usernameInput.getText(), passwordInput.getText() });
        } else if (target == forgotItem) {
            openUrl(LocaleTable.getForgotUrl(Session.getLanguage()));
        } else if (target == resendItem) {
            openUrl(LocaleTable.getResendUrl(Session.getLanguage()));
        }
    }

    /**
     * If the platform cannot handle the URL, the exception is only printed and the form stays as
     * it is, with nothing shown to the user.
     */
    private void openUrl(String url) {
        try {
            Navigator.getMidlet().platformRequest(url);
        } catch (ConnectionNotFoundException e) {
            e.printStackTrace();
        }
    }

}
