/*
 * Lists the Language entries from the primary context's history. Choosing one makes it the primary
 * context's language and posts message 990001. BACK goes to the picker base class.
 */
package unnamed;

import java.util.Vector;

public class LanguagePickerScreen extends ReaderPickerScreen implements ItemCommandListener {

  public LanguagePickerScreen() {
    this(null);
  }

  public LanguagePickerScreen(AttributeMap styledef) {
    super(styledef);

    SyncState state = SyncState.getInstance();
    ViewContext primary = state.getPrimary();

    Vector history = primary.getHistory();
    for (int i = 0; i < history.size(); i++) {
      Language item = (Language) history.elementAt(i);

      TextItem field = new TextItem(null, item.getName(), Config.listItemStyle);
      field.addItemCommand(Commands.SELECT);
      field.setItemCommandListener(this);
      field.setAttribute("obj", item);
      container.add(field);

      // Prints each entry's code to standard output while the list is built.
      System.out.println(item.getCode());
    }

    addCommand(Commands.BACK);
  }

  public String getTitle() {
    return Strings.get(27);
  }

  public void onAction(LabeledCommand cmd, Input field) {
    if (Commands.SELECT == cmd) {
      SyncState state = SyncState.getInstance();
      ViewContext primary = state.getPrimary();

      Language item = (Language) field.getAttribute("obj");
      // VersionPickerScreen lists versions for primary.getLanguage(), so this choice decides what
      // that screen shows.
      primary.setLanguage(item);

      MessageHub.post(990001);
    }
  }

}
