/*
 * Shows an upgrade notice built from the current notification resolved through Lookup: an alert
 * header, the article text for the session language, the upgrade version and a button. The button
 * asks the platform to open the article's link; Close removes this screen and posts a follow-up
 * message.
 */
package unnamed;

import javax.microedition.io.ConnectionNotFoundException;

public class WebLinkScreen extends BaseScreen implements ItemCommandListener {

	public WebLinkScreen () {
		this(null);
	}

	public WebLinkScreen (final AttributeMap map) {
		super(map);

		// The resolved notification must be an UpgradeInfo, or the cast fails during construction.
		final UpgradeInfo versionInfo = (UpgradeInfo) Lookup.resolve(ListenerState.getInstance().getNotification());
		final MessageAlert msgHeader = new MessageAlert(null, null, Config.ALERT_STYLE);
		msgHeader.setLayout(0);
		append(msgHeader);

		Article article = versionInfo.getArticle(Session.getLanguage());
		final TextItem descr = new TextItem(null, article.getText(), Config.TEXT_VALUE);
		append(descr);

		final String version = Strings.getString(0, versionInfo.getUpgradeVersion());
		final TextItem versionItem = new TextItem(null, version, Config.TEXT_NOTE);
		append(versionItem);


		final TextItem t = new TextItem(null, Strings.getString(79), Config.BUTTON_STYLE);
		t.setDefaultCommand(Commands.SELECT);
		t.setListener(this);
		append(t);


		addCommand(Commands.CLOSE);

	}

	public String getTitle () {
		return Strings.getString(80);
	}

	public void onAction(final LabeledCommand command, final Input item) {
		// The notification is resolved again at action time rather than kept from the constructor.
		final UpgradeInfo versionInfo = (UpgradeInfo) Lookup.resolve(ListenerState.getInstance().getNotification());
		final String url = versionInfo.getArticle(Session.getLanguage()).getLink();

		try {
			Navigator.getMidlet().platformRequest(url);
		} catch (ConnectionNotFoundException cnfe) {
			cnfe.printStackTrace();
		}
	}

	public void onCommand (final LabeledCommand command, final CommandScreen context) {

		// Any command other than CLOSE does nothing here, since it is not passed to the base
		// screen.
		if (command == Commands.CLOSE) {
			Navigator.removeScreen(this);
			MessageHub.post(990006);
		}

	}

}
