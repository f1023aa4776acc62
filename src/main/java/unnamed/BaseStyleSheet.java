package unnamed;

public abstract class BaseStyleSheet extends StyleSheet {

  public String[] getFocusableTypes() {
    String[] types = {
      "button",
      "plan_start_button",

      "textfield",
    };

    return types;
  }

  protected void applyStyle(AttributeMap styledef, AttributeMap orig, AttributeMap dest) {
    // orig.listener is cast to ColorBlock without a check, so every orig style must carry one.
    Widget background = styledef.listener;
    ColorBlock origBackground = (ColorBlock) orig.listener;

    if (background instanceof ColorBlock) {
      int color =  ((ColorBlock)background).getColor();
      // If the background color equals the original one, it is replaced by the destination
      // background.
      if (color == origBackground.getColor())
        styledef.listener = dest.listener;
    }

    // Spacing left equal to the original takes on the destination spacing through attribute -17.
    if (styledef.getSpacing() == orig.getSpacing()) {
      styledef.put(-17, new ResolvableInt(dest.getSpacing()));
    }
  }
}
