/*
 * Static about screen showing a logo, a text, the app version formatted into a template and one
 * link button, with a back command. Selecting the button asks the platform to open a fixed URL
 * string. A ConnectionNotFoundException is only printed, and the screen stays.
 */
package unnamed;

import javax.microedition.io.ConnectionNotFoundException;

public class LinkScreen extends BaseScreen implements ItemCommandListener {

  public LinkScreen() {
    this(null);
  }

  public LinkScreen(AttributeMap attributes) {
    super(attributes);

    MessageAlert alert = new MessageAlert(null, null, Config.aboutLogoStyle);
    alert.setTimeout(0);
    append(alert);
    TextItem item = new TextItem(null, Strings.get(13), Config.aboutTextStyle);
    append(item);
    item = new TextItem(null, Strings.format(0, Session.getVersion()), Config.aboutVersionStyle);
    append(item);
    TextItem link = new TextItem(null, Strings.get(11), Config.buttonStyle);
    link.setDefaultCommand(Commands.selectCommand);
    link.setListener(this);
    append(link);
    setRightCommand(Commands.backCommand);
  }

  public String getTitle() {
    return Strings.get(14);
  }

  public void onAction(LabeledCommand command, Input item) {
    String url = Strings.get(12);

    try {
      Navigator.getMidlet().platformRequest(url);
    } catch (ConnectionNotFoundException e) {
      e.printStackTrace();
    }
  }
}
