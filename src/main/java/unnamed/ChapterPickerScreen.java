/*
 * Lists the day numbers of the primary context's current item. On selection it records the day as
 * the primary scroll position and posts a message carrying the day, item and bookmark. The message
 * code depends on the sync state's mode. Go-to commands post fixed messages, and BACK goes to the
 * picker base class.
 */
package unnamed;

public class ChapterPickerScreen extends ReaderPickerScreen implements ItemCommandListener {

  public ChapterPickerScreen() {
    this(null);
  }

  public ChapterPickerScreen(AttributeMap styledef) {
    super(styledef);

    // Lists days 1 to getChapterCount() inclusive, and each row stores its 1-based day number under
    // "obj".
    SyncState state = SyncState.getInstance();
    ViewContext ctx = state.getPrimary();
    Version v = ctx.getItem();
    for (int day = 1; day <= v.getChapterCount(); day++) {
      String s = day + "";
      // Each label is format string 4 filled with the day text; for example, day 3 passes "3".
      String t = Strings.format(4, s);
      TextItem item = new TextItem(null, t, Config.listItemStyle);
      item.addItemCommand(Commands.SELECT);
      item.setItemCommandListener(this);
      item.setAttribute("obj", new Integer(day));
      container.add(item);
    }

    // GO_TO is shared with other screens, so its sub-commands are cleared before this screen's
    // three are added.
    Commands.GO_TO.clearSubCommands();
    addCommand(Commands.GO_TO);
    addSubCommand(Commands.GO_TO_DAYS, Commands.GO_TO);
    addSubCommand(Commands.GO_TO_PLANS, Commands.GO_TO);
    addSubCommand(Commands.GO_TO_START, Commands.GO_TO);

    addCommand(Commands.BACK);
  }

  public String getTitle() {
    return Strings.get(21);
  }

  public void onCommand(LabeledCommand cmd, CommandScreen next) {
    if (Commands.GO_TO_DAYS == cmd) {
      MessageHub.post(990002);
    } else if (Commands.GO_TO_PLANS == cmd) {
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

      Integer day = (Integer) input.getAttribute("obj");
      // The scroll position is set before posting, so the primary context holds the chosen day as
      // well as the message arguments.
      ctx.setScrollPos(day);

      // Mode 0 posts 990004; any other mode posts 990051 with the same day, item and
      // bookmark arguments.
      if (state.getMode() == 0) {
        MessageHub.post(990004, new Object[] {day, ctx.getItem(), ctx.getBookmark()});
      } else {
        MessageHub.post(990051, new Object[] {day, ctx.getItem(), ctx.getBookmark()});
      }
    }
  }

}
