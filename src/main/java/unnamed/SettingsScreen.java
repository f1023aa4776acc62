package unnamed;

public class SettingsScreen extends BaseScreen implements ItemCommandListener, CheckListener {
  protected TextItem emailLabel = null;
  protected TextItem accountLabel = null;
  protected TextItem signInHintLabel = null;
  protected ReferenceTitle rememberCheckbox = null;
  protected TextItem forgotLabel = null;
  protected TextItem logoutLabel = null;

  public SettingsScreen() {
    this(null);
  }

  public SettingsScreen(AttributeMap styledef) {
    super(styledef);
    buildScreen();
  }

  /**
   * Rebuilt on every show, so the account rows follow the current sign-in state.
   */
  public void onShow() {
    buildScreen();
    super.onShow();
  }

  public void buildScreen() {
    container.removeAll();
    removeAllCommands();

    // fill container
    User u = Session.getUser();
    // A signed-out user sees the e-mail row; a signed-in user sees an account row with the
    // username.
    if (u == null) {
      emailLabel = new TextItem(null, Strings.get(124).trim(), 3, Config.listItemStyle);

      emailLabel.addItemCommand(Commands.SELECT);
      emailLabel.setItemCommandListener(this);

      append(emailLabel);
    } else {
      String fullname = u.getUsername();
      accountLabel = new TextItem(null, Strings.format(3, fullname).trim(), 3, Config.listItemStyle);

      accountLabel.addItemCommand(Commands.SELECT);
      accountLabel.setItemCommandListener(this);

      append(accountLabel);
    }
    {
      signInHintLabel = new TextItem(null, Strings.get(126).trim(), 3, Config.listItemStyle);

      signInHintLabel.addItemCommand(Commands.SELECT);
      signInHintLabel.setItemCommandListener(this);

      append(signInHintLabel);
    }
    {
      boolean remember = Session.isFlagSet();
      // The remember check box sits in a group; state changes reach onCheckboxChanged through the
      // group.
      CheckGroup rememberItem = new CheckGroup(null, 2, Config.textStyle);

      rememberCheckbox = new ReferenceTitle(Strings.get(125), null, 2, Config.checkBoxStyle);
      rememberCheckbox.setChecked(remember);

      rememberItem.add(rememberCheckbox);
      rememberItem.setCheckListener(this);

      append(rememberItem);
    }
    {
      forgotLabel = new TextItem(null, Strings.get(123), 3, Config.listItemStyle);

      forgotLabel.addItemCommand(Commands.SELECT);
      forgotLabel.setItemCommandListener(this);

      append(forgotLabel);
    }
    {
      logoutLabel = new TextItem(null, Strings.get(2).trim(), 3, Config.listItemStyle);

      logoutLabel.addItemCommand(Commands.SELECT);
      logoutLabel.setItemCommandListener(this);

      append(logoutLabel);
    }
    addCommand(Commands.BACK);
  }

  public String getTitle() {
    return Strings.get(127);
  }

  public void onAction(LabeledCommand cmd, Input input) {
    if (Commands.SELECT == cmd) {
      if (emailLabel == input) {
        MessageHub.post(990008);
      } else if (accountLabel == input) {
        // Selecting the account row stores a three-slot empty array in session key 1, then
        // rebuilds the screen at once.
        Session.set(1, new Object[3]);
        buildScreen();
      }
      else if (signInHintLabel == input) {
        MessageHub.post(990007);
      }
      else if (forgotLabel == input) {
        MessageHub.post(990040);
      }
      else if (logoutLabel == input) {
        MessageHub.post(990054);
      }
    }
  }

  /**
   * Saves the remember flag, applies SyncTask when checked or DashboardStyleSheet when unchecked,
   * then posts 998881.
   */
  public void onCheckboxChanged(Input comp) {
    if (comp instanceof CheckGroup) {
      boolean value = rememberCheckbox.isChecked();
      Session.set(4, new Boolean(value));

      if (value) {
        new SyncTask().apply();
      } else {
        new DashboardStyleSheet().apply();
      }

      MessageHub.post(998881);
    }
  }
}
