/*
 * Lists every display name in LocaleTable. A selection switches the app's language: it finds the
 * locale code, loads that code's string file, saves the code to the session, refreshes the command
 * option values, and posts messages before and after.
 */
package unnamed;

import java.io.IOException;

public class LanguageScreen extends BaseScreen implements ItemCommandListener {
  /**
   * Searches column 0 in order and returns column 1 of the first match, or null when no row has
   * that name.
   */
  private static String findLocaleCode(String name) {
    for (int i = 0; i < LocaleTable.LOCALES.length; i++) {
      String[] locale = LocaleTable.LOCALES[i];
      if (name.equals(locale[0])) {
        return locale[1];
      }
    }

    return null;
  }

  public LanguageScreen() {
    this(null);
  }

  public LanguageScreen(AttributeMap styledef) {
    super(styledef);

    for (int i = 0; i < LocaleTable.LOCALES.length; i++) {
      String name = LocaleTable.LOCALES[i][0];

      TextItem field = new TextItem(null, name, Config.listItemStyle);
      field.setAttribute("language", name);
      field.addItemCommand(Commands.SELECT);
      field.setItemCommandListener(this);
      append(field);
    }

    addCommand(Commands.BACK);
  }

  public String getTitle() {
    return Strings.get(123);
  }

  public void onAction(LabeledCommand cmd, Input component) {
    String name = (String) component.getAttribute("language");
    String code = findLocaleCode(name);

    MessageHub.post(770002, 1);

    // For the code "es" this gives the resource path "/es.loc".
    String file = LocaleTable.getLocaleFile(code);
    // A load failure is only printed; the code is still saved and the later messages are still
    // posted.
    try {
      Strings.load(file);
    } catch (IOException e) {
      e.printStackTrace();
    }
    Session.set(5, code);
    Session.setLanguage(code);
    Commands.initOptionValues();

    MessageHub.post(770003, 1);
    MessageHub.post(998882, this);

    MessageHub.post(990009);
  }

}
