/*
 * Shows a heading and three font size choices. Each choice row carries a key of 1, 2 or 3.
 * Selecting a row stores that key in session slot 0 and then posts two messages.
 */
package unnamed;

public class FontSizeScreen extends BaseScreen implements ItemCommandListener {

  public FontSizeScreen() {
    this(null);
  }

  public FontSizeScreen(AttributeMap styledef) {
    super(styledef);

    {
      TextItem h = new TextItem(null, Strings.get(82), Config.headingStyle);
      h.setLayout(0);
      append(h);
    }
    {
      TextItem b = new TextItem(null, Strings.get(85), Config.smallFontStyle);
      // Keys run small 1, medium 2 and large 3; the saved key is this value, not the row's
      // position on screen.
      b.setAttribute("key", new Integer(1));
      b.addItemCommand(Commands.SELECT);
      b.setItemCommandListener(this);
      append(b);
    }
    {
      TextItem b = new TextItem(null, Strings.get(84), Config.mediumFontStyle);
      b.setAttribute("key", new Integer(2));
      b.addItemCommand(Commands.SELECT);
      b.setItemCommandListener(this);
      append(b);
    }
    {
      TextItem b = new TextItem(null, Strings.get(83), Config.largeFontStyle);
      b.setAttribute("key", new Integer(3));
      b.addItemCommand(Commands.SELECT);
      b.setItemCommandListener(this);
      append(b);
    }

    addCommand(Commands.BACK);
  }

  public String getTitle() {
    return Strings.get(119);
  }

  public void onAction(LabeledCommand cmd, Input component) {
    if (Commands.SELECT == cmd) {
      Integer value = (Integer) component.getAttribute("key");
      Session.set(0, value);
      // The key is saved before either message is posted, so anything that reads slot 0 after
      // these posts gets the new value.
      MessageHub.post(770001);

      MessageHub.post(998881);
    }
  }

}
