/*
 * Takes its source styles from Config.primaryStyles and its targets from Config.secondaryStyles.
 * Each definition first goes through the base remap. Then the plain states of four dashboard item
 * styles get their text color changed, and the menuItem style gets a fixed style value under key
 * 147.
 */
package unnamed;

public class DashboardStyleSheet extends BaseStyleSheet {
  private static ResolvableInt selectedMenuStyle = new ResolvableInt(0);

  protected AttributeMap getSourceStyle() {
    return Styles.getStyle(Config.primaryStyles);
  }

  protected AttributeMap getTargetStyle() {
    return Styles.getStyle(Config.secondaryStyles);
  }

  protected void applyStyle(AttributeMap styledef, AttributeMap orig, AttributeMap dest) {
    super.applyStyle(styledef, orig, dest);

    String id = styledef.name.toLowerCase();

    // Matching is by substring on the lower-cased name, so focused and pressed variants of these
    // items also enter this branch.
    if (id.indexOf("dashboard_share_item") != -1 || id.indexOf("dashboard_about_item") != -1
        || id.indexOf("dashboard_help_item") != -1 || id.indexOf("dashboard_search_item") != -1) {
      String color = styledef.getString(6);
      // only the plain state gets the dark text color
      if (color != null && (id.indexOf("focused") == -1) && (id.indexOf("pressed") == -1)) {
        color = StringUtil.replace(color, "white", "black");
        styledef.put(6, color);
      }
    }

    if (id.equalsIgnoreCase("menuItem")) {
      styledef.put(147, selectedMenuStyle);
    }
  }
}
