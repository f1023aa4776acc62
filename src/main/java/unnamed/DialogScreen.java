/*
 * Modal dialog pushed onto the Navigator whose behaviour depends on mode. Mode 2 shows a close
 * command, and mode 3 adds a checkbox, a button and a confirm command. Any other value, such as 1
 * from showWithCallback, offers yes and no. The handlers take the dialog off the stack and show
 * the screen beneath, then either call a handler or post messages on MessageHub, so the outcome
 * reaches the rest of the app as posted messages.
 */
package unnamed;

public class DialogScreen extends BaseScreen implements ItemCommandListener, CheckListener {
  private final String title;
  private final String message;
  private final Message negativeCommand;
  private final Message positiveCommand;
  private final Message neutralCommand;

  protected int mode = 2;
  protected CommandHandler callback;
  protected Object payload;
  protected ChoiceItem checkbox;
  protected TextItem confirmItem;

  public DialogScreen(String title, String message, Message closeCommand, AttributeMap attributes) {
    // The close command argument is stored as the positive command, which mode 2 posts after the
    // dialog closes. The right command shown is always the shared Commands.closeCommand.
    this(title, message, null, closeCommand, null, 2, attributes);
  }

  public DialogScreen(String title, String message, Message closeCommand, int mode, AttributeMap attributes) {
    this(title, message, null, closeCommand, null, mode, attributes);
  }

  public DialogScreen(String title, String message, Message negativeCommand, Message positiveCommand, Message neutralCommand, int mode, AttributeMap attributes) {
    super(attributes);

    this.title = title;
    this.message = message;
    this.negativeCommand = negativeCommand;
    this.positiveCommand = positiveCommand;
    this.neutralCommand = neutralCommand;
    this.mode = mode;

    setTitle(this.title);
    TextItem item = new TextItem(null, this.message, 0, Config.popupTextStyle);
    append(item);

    if (this.mode == 2) {
      setRightCommand(Commands.closeCommand);
    } else if (this.mode == 3) {
      // Confirm mode
      {
        CheckGroup group = new CheckGroup(null, 2);
        checkbox = new ChoiceItem(Strings.get(137), null, 2, Config.checkboxIcon);
        group.append(checkbox);
        group.setListener(this);
        append(group);
      }

      confirmItem = new TextItem(null, Strings.get(78), 3, Config.buttonStyle);
      confirmItem.setDefaultCommand(Commands.selectCommand);
      confirmItem.setListener(this);
      append(confirmItem);

      addCommand(Commands.confirmCommand, Config.confirmIcon);
      focusItem(confirmItem);
    } else {
      addCommand(Commands.yesCommand, Config.confirmIcon);
      addCommand(Commands.noCommand, Config.cancelIcon);
    }
  }

  public String getTitle() {
    return title;
  }

  /**
   * In mode 1 the callback must be set, as showWithCallback does, or a yes or no answer throws.
   * The payload travels on the shared command object.
   */
  public void onCommand(LabeledCommand command, CommandScreen screen) {
    if (mode == 1) {
      if (command == Commands.yesCommand || command == Commands.noCommand) {
        command.setPayload(payload);
        callback.onCommand(command, this);
        Navigator.removeScreen(this);
        Navigator.showScreen(Navigator.peek());
        dismiss();
      } else {
        super.onCommand(command, screen);
      }
    } else if (mode == 3) {
      // Mode 3 acts only on the confirm command and passes no other command to the superclass.
      // When the box is ticked, the neutral message goes out before the positive one.
      if (command == Commands.confirmCommand) {
        Navigator.removeScreen(this);
        Navigator.showScreen(Navigator.peek());
        dismiss();
        if (checkbox.isChecked() == true && neutralCommand != null) {
          MessageHub.post(neutralCommand);
        }
        if (positiveCommand != null) {
          MessageHub.post(positiveCommand);
        }
      }
    } else {
      if (command == Commands.closeCommand || command == Commands.backCommand) {
        dismiss();
        // Announces the dismissal along with this dialog, before the positive command, so a screen
        // that command opens is not popped with the dialog.
        MessageHub.post(998881, this);
        if (positiveCommand != null) {
          MessageHub.post(positiveCommand);
        }
      } else {
        super.onCommand(command, screen);
      }
    }
  }

  public void onAction(LabeledCommand command, Input item) {
    // The button posts the negative command, where the confirm command posts the positive one.
    // Both post the neutral command first when the box is ticked.
    if (item == confirmItem) {
      Navigator.removeScreen(this);
      Navigator.showScreen(Navigator.peek());
      dismiss();
      if (checkbox.isChecked() == true && neutralCommand != null) {
        MessageHub.post(neutralCommand);
      }
      if (negativeCommand != null) {
        MessageHub.post(negativeCommand);
      }
    }
  }

  public void onCheckboxChanged(Input item) {
    boolean checked = checkbox.isChecked();
    checkbox.setChecked(checked);
  }

  public static void showWithCallback(String title, String message, CommandHandler handler, Object payload) {
    // Passes null as the close command, so this dialog has no positive command.
    DialogScreen screen = new DialogScreen(title, message, null, 1, Config.dialogAttributes);
    screen.callback = handler;
    screen.payload = payload;
    Navigator.push(screen);
  }

  public static void showConfirm(String title, String message, Message negativeCommand, Message positiveCommand, Message neutralCommand) {
    // Confirm dialogs carry all three messages. Which of them are posted depends on the checkbox
    // and on whether the button or the confirm command is used.
    Navigator.push(new DialogScreen(title, message, negativeCommand, positiveCommand, neutralCommand, 3, Config.dialogAttributes));
  }
}
