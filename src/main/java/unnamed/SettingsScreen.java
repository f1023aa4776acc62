/*
 * Builds a settings list: an account or sign-in row, then text size, a night mode check box,
 * language and sharing rows. The list is built in the constructor and again on every show, so the
 * rows follow the current session. Selections are told apart by comparing the input with the field
 * that holds each row, and most of them post a message. The account row changes session slot 1 and
 * rebuilds the list in place, and the check box switches style sheets.
 */
package unnamed;

public class SettingsScreen extends BaseScreen implements ItemCommandListener, CheckListener {
  /**
   * Each row field is assigned again on every build, and onAction compares the chosen input with
   * them by identity.
   */
  protected TextItem signInLabel = null;
  protected TextItem accountLabel = null;
  protected TextItem textSizeLabel = null;
  protected ChoiceItem nightModeCheckbox = null;
  protected TextItem languageLabel = null;
  protected TextItem sharingLabel = null;

  public SettingsScreen() {
    this(null);
  }

  public SettingsScreen(AttributeMap styledef) {
    super(styledef);
    buildScreen();
  }

  public void onShow() {
    // Rebuilding before super.onShow means the contents are already current when the superclass
    // shows the screen.
    buildScreen();
    super.onShow();
  }

  public void buildScreen() {
    // Clearing first lets buildScreen run repeatedly without duplicating rows or commands.
    container.removeAll();
    removeAllCommands();

    // fill container
    User u = Session.getUser();
    // A signed-out user sees the sign-in row; a signed-in user sees an account row with the
    // username.
    if (u == null) {
      signInLabel = new TextItem(null, Strings.get(124).trim(), 3, Config.listItemStyle);

      signInLabel.addItemCommand(Commands.SELECT);
      signInLabel.setItemCommandListener(this);

      append(signInLabel);
    } else {
      String fullname = u.getUsername();
      // Format string 3 is filled with the username and trimmed, like the other labels.
      accountLabel = new TextItem(null, Strings.format(3, fullname).trim(), 3, Config.listItemStyle);

      accountLabel.addItemCommand(Commands.SELECT);
      accountLabel.setItemCommandListener(this);

      append(accountLabel);
    }
    {
      textSizeLabel = new TextItem(null, Strings.get(126).trim(), 3, Config.listItemStyle);

      textSizeLabel.addItemCommand(Commands.SELECT);
      textSizeLabel.setItemCommandListener(this);

      append(textSizeLabel);
    }
    {
      boolean nightMode = Session.isNightMode();
      // The night mode check box sits in a group; state changes reach onCheckboxChanged through the
      // group.
      CheckGroup nightModeGroup = new CheckGroup(null, 2, Config.textStyle);

      nightModeCheckbox = new ChoiceItem(Strings.get(125), null, 2, Config.checkBoxStyle);
      // The box starts from the saved session flag, so each rebuild shows the stored setting.
      nightModeCheckbox.setChecked(nightMode);

      nightModeGroup.add(nightModeCheckbox);
      nightModeGroup.setCheckListener(this);

      append(nightModeGroup);
    }
    {
      languageLabel = new TextItem(null, Strings.get(123), 3, Config.listItemStyle);

      languageLabel.addItemCommand(Commands.SELECT);
      languageLabel.setItemCommandListener(this);

      append(languageLabel);
    }
    {
      sharingLabel = new TextItem(null, Strings.get(2).trim(), 3, Config.listItemStyle);

      sharingLabel.addItemCommand(Commands.SELECT);
      sharingLabel.setItemCommandListener(this);

      append(sharingLabel);
    }
    addCommand(Commands.BACK);
  }

  public String getTitle() {
    return Strings.get(127);
  }

  public void onAction(LabeledCommand cmd, Input input) {
    if (Commands.SELECT == cmd) {
      if (signInLabel == input) {
        MessageHub.post(990008);
      } else if (accountLabel == input) {
        // Session slot 1 receives a new three-element array of nulls, and the rebuild then reads
        // Session.getUser() again to choose the top row.
        Session.set(1, new Object[3]);
        buildScreen();
      }
      else if (textSizeLabel == input) {
        MessageHub.post(990007);
      }
      else if (languageLabel == input) {
        MessageHub.post(990040);
      }
      else if (sharingLabel == input) {
        MessageHub.post(990054);
      }
    }
  }

  /**
   * Saves the night mode flag, applies NightStyleSheet when checked or DashboardStyleSheet when unchecked,
   * then posts 998881.
   */
  public void onCheckboxChanged(Input comp) {
    // Only a CheckGroup event is handled, and the value is read from the box field rather than
    // from comp.
    if (comp instanceof CheckGroup) {
      boolean value = nightModeCheckbox.isChecked();
      Session.set(4, new Boolean(value));

      if (value) {
        new NightStyleSheet().apply();
      } else {
        new DashboardStyleSheet().apply();
      }

      MessageHub.post(998881);
    }
  }
}
