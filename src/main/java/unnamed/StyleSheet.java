package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Defines an interface for applying styles
 */
public abstract class StyleSheet
{
  /**
   * Gets the source style that will be applied.
   * 
   * @return a <code>AttributeMap</code> containing the style
   */
  protected abstract AttributeMap getSourceStyle();
  
  /**
   * Gets the target style that will be applied.
   * 
   * @return a <code>AttributeMap</code> containing the style
   */
  protected abstract AttributeMap getTargetStyle();
  
  /**
   * Applies the target and source styles to an accepted style.
   * 
   * @param sourceP the accepted style being updated
   * @param targetP the target style
   * @param src the source style
   */
  protected abstract void applyStyle(AttributeMap sourceP,
    AttributeMap targetP, AttributeMap src);
  
  /**
   * Determines whether this style sheet accepts the given style name.  A name
   * is rejected if it contains one of the excluded prefixes or excluded words;
   * otherwise it is accepted if it contains one of the required words, or if
   * there are no required words.
   * 
   * @param name the name of the style to be checked
   * 
   * @return true if this style sheet should be applied to that style
   */
  protected boolean accepts(String name)
  {
    // Name must not be null. Exclusions are checked before required words, so a name holding both
    // an excluded and a required word is rejected.
    final String[] requiredWords = getRequiredWords();
    final String[] excludedWords = getExcludedWords();
    final String[] excludedPrefixes = getExcludedPrefixes();
        
    // check the excluded prefixes
    if(excludedPrefixes.length > 0)
    {
      for(int ii=0; ii < excludedPrefixes.length; ii++)
      {
        // A prefix is matched anywhere in the name, not only at its start.
        if(name.indexOf(excludedPrefixes[ii]) != -1) return false;
      }
    }
    
    // check the excluded words
    if(excludedWords.length > 0)
    {
      for(int ii=0; ii < excludedWords.length; ii++)
      {
        if(name.indexOf(excludedWords[ii]) != -1) return false;
      }
    }
    
    // check the required words
    if(requiredWords.length > 0)
    {
      for(int ii=0; ii < requiredWords.length; ii++)
      {
        // The first required word found is enough to accept.
        if(name.indexOf(requiredWords[ii]) != -1) return true;
      }
      
      // we must have required words, but they were not found
      return false;
    }
    
    return true;
  }
  
  /**
   * Gets the array of prefixes that should cause a style to be excluded from
   * processing. The default implementation excludes any style whose name
   * contains "theme_".
   * 
   * @return a string array of prefixes that should exclude a style
   */
  protected String[] getExcludedPrefixes()
  {
    return new String[]{ "theme_" };
  }
    
  /**
   * Gets the array of words that must appear in a style name for that style to
   * be processed. The default implementation returns an empty
   * array.
   * 
   * @return an empty array
   */
  protected String[] getRequiredWords()
  {
    return new String[0];
  }
  
  /**
   * Gets the array of words that will cause a style name to be excluded from
   * processing. The default implementation returns an empty
   * array.
   * 
   * @return an empty array
   */
  protected String[] getExcludedWords()
  {
    return new String[0];
  }
  
  /**
   * Executes the process of applying this style sheet.
   */
  public void apply()
  {
    // Source and target styles are fetched once and shared across every style in the table.
    final AttributeMap sourceP = getSourceStyle();
    final AttributeMap targetP = getTargetStyle();
    
    Hashtable table = Config.getAttributes();
    
    AttributeMap style;
    Enumeration items = table.elements();
    while(items.hasMoreElements())
    {
      style = (AttributeMap) items.nextElement();
      // The style being updated goes first, then the target, then the source, as the abstract
      // signature orders them.
      if(accepts(style.name)) { applyStyle(style, targetP, sourceP);}
    }
    
    // Refreshes once, after every accepted style has been updated.
    Navigator.refreshCurrent();
  }
}
