/*
 * Lists every entry of the primary context's catalog as a selectable row. Picking one stores that
 * Version as the primary context's item and posts message 990003. The go-to menu posts fixed
 * messages, and any other command falls through to the picker base class.
 */
package unnamed;

import java.util.Vector;

public class BookPickerScreen extends ReaderPickerScreen implements ItemCommandListener {

  public BookPickerScreen() {
    this(null);
  }

  public BookPickerScreen(AttributeMap styledef) {
    super(styledef);

    SyncState state = SyncState.getInstance();
    ItemCatalog catalog = state.getPrimary().getCatalog();
    Vector vector = catalog.getItems();
    for (int i = 0; i < vector.size(); i++) {
      Version v = (Version) vector.elementAt(i);

      TextItem item = new TextItem(null, v.getName(), Config.listItemStyle);
      item.addItemCommand(Commands.SELECT);
      item.setDefaultCommand(Commands.SELECT);
      item.setItemCommandListener(this);
      // The row keeps its Version under "obj", so onAction reads back the chosen entry without
      // needing an index.
      item.setAttribute("obj", v);
      container.add(item);
    }

    // GO_TO is a shared static command that other screens also fill with sub-commands, so its old
    // ones are cleared before this screen adds its two.
    Commands.GO_TO.clearSubCommands();
    addCommand(Commands.GO_TO);
    addSubCommand(Commands.GO_TO_PLANS, Commands.GO_TO);
    addSubCommand(Commands.GO_TO_START, Commands.GO_TO);

    addCommand(Commands.BACK);
  }

  public String getTitle() {
    return Strings.get(20);
  }

  public void onCommand(LabeledCommand cmd, CommandScreen next) {
    if (Commands.GO_TO_PLANS == cmd) {
      MessageHub.post(990001);
    } else if (Commands.GO_TO_START == cmd) {
      MessageHub.post(990005);
    } else {
      super.onCommand(cmd, next);
    }
  }

  public void onAction(LabeledCommand cmd, Input input) {
    if (Commands.SELECT == cmd) {
      SyncState state = SyncState.getInstance();
      ViewContext ctx = state.getPrimary();

      Version v = (Version) input.getAttribute("obj");
      ctx.setItem(v);

      MessageHub.post(990003);
    }
  }
}
