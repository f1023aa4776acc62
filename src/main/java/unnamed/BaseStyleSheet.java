/*
 * Supplies the focusable style types and a style remap: when a definition's color-block background
 * or its spacing equals the original style's value, the destination style's value is put in its
 * place, so only values still at the original's defaults are replaced.
 */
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
    // orig.background is cast to ColorBlock without a check, so every orig style must carry one.
    Widget background = styledef.background;
    ColorBlock origBackground = (ColorBlock) orig.background;

    // A background that is not a ColorBlock is left alone, so image or other backgrounds keep
    // their own value.
    if (background instanceof ColorBlock) {
      int color =  ((ColorBlock)background).getColor();
      if (color == origBackground.getColor())
        styledef.background = dest.background;
    }

    if (styledef.getSpacing() == orig.getSpacing()) {
      styledef.put(-17, new ResolvableInt(dest.getSpacing()));
    }
  }
}
