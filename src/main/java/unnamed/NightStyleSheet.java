package unnamed;

/**
 * Defines styles that should be applied when synchronizing the source
 * style definitions with the target style definitions.
 */
public class NightStyleSheet extends BaseStyleSheet
{  
  /**
   * One ResolvableInt instance is shared by every menuItem style this sheet changes.
   */
  private static ResolvableInt white = new ResolvableInt(0xFFFFFF);
  
  /**
   * {@inheritDoc}
   */
  protected AttributeMap getSourceStyle()
  {
    return Styles.getStyle(Config.sourceStyleKey);
  }
  
  /**
   * {@inheritDoc}
   */
  protected AttributeMap getTargetStyle()
  {
    return Styles.getStyle(Config.targetStyleKey);
  }
  
  /**
   * {@inheritDoc}
   */
  protected void applyStyle(AttributeMap src, AttributeMap target,
    AttributeMap base)
  {
    // The base styling is applied first, so the dashboard and menu adjustments below act on its
    // result.
    super.applyStyle(src, target, base); 
    
    // in the dashboard item styles, replace black with white in attribute 6
    String lcaseName = src.name.toLowerCase();
    // The name was lowercased, so these substring tests ignore case and match the item names
    // anywhere in the style name.
    if(lcaseName.indexOf("dashboard_share_item") != -1 ||
      lcaseName.indexOf("dashboard_about_item") != -1 ||
      lcaseName.indexOf("dashboard_help_item") != -1 ||
      lcaseName.indexOf("dashboard_search_item") != -1)
    {
      // Null when the style has no attribute 6; such styles are left unchanged.
      String td = src.getString(6);
      if(td != null)
      {
        // The replacement is written into src, not into target or base.
        src.put(6,
          StringUtil.replace(td, "black", "white"));
      }
    }
    
    // give the menu item a white value for attribute 147
    if(lcaseName.equalsIgnoreCase("menuItem"))
    {
      // lcaseName is already lowercase, so equalsIgnoreCase is what lets it match "menuItem".
      src.put(147, white);
    }
  }
}
