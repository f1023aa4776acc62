/*
 * Lists the versions available for the primary context's language. Picking one writes its code
 * into the session bookmark, posts a ReaderContext built from that bookmark with message 100010,
 * and then posts 990004. GO_TO offers one start destination, and BACK goes to the picker base
 * class.
 */
package unnamed;

import java.util.Vector;

public class VersionPickerScreen extends ReaderPickerScreen implements ItemCommandListener {

  public VersionPickerScreen() {
    this(null);
  }

  public VersionPickerScreen(AttributeMap styledef) {
    super(styledef);

    SyncState state = SyncState.getInstance();
    ViewContext primary = state.getPrimary();

    // The list depends on the language chosen in LanguagePickerScreen, read here from the primary
    // context.
    Vector versions = primary.getVersionList().getVersions(primary.getLanguage());
    for (int i = 0; i < versions.size(); i++) {
      Book2 version = (Book2) versions.elementAt(i);

      TextItem item = new TextItem(null, version.getName(), Config.listItemStyle);
      item.addItemCommand(Commands.SELECT);
      item.setItemCommandListener(this);
      item.setAttribute("obj", version);
      container.add(item);
    }

    // GO_TO is shared with other screens, so its sub-commands are cleared before this screen's
    // single one is added.
    Commands.GO_TO.clearSubCommands();
    addCommand(Commands.GO_TO);
    addSubCommand(Commands.GO_TO_START, Commands.GO_TO);

    addCommand(Commands.BACK);
  }

  public String getTitle() {
    return Strings.get(133);
  }

  public void onCommand(LabeledCommand cmd, CommandScreen next) {
    if (Commands.GO_TO_START == cmd) {
      MessageHub.post(990005);
    } else {
      super.onCommand(cmd, next);
    }
  }

  public void onAction(LabeledCommand cmd, Input input) {
    if (Commands.SELECT == cmd) {
      SyncState state = SyncState.getInstance();
      ViewContext primary = state.getPrimary();

      Book2 version = (Book2) input.getAttribute("obj");

      // The bookmark in session slot 3 is changed in place, and that same object is passed to the
      // ReaderContext.
      Bookmark result = (Bookmark) Session.get(3);
      result.setVersion(version.getCode());

      ReaderContext c = new ReaderContext(result);
      MessageHub.post(100010, c);

      MessageHub.post(990004);
    }
  }

}
