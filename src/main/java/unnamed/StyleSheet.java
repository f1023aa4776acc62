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
   * @param style the accepted style being updated
   * @param target the target style
   * @param source the source style
   */
  protected abstract void applyStyle(AttributeMap style,
    AttributeMap target, AttributeMap source);
  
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
    final AttributeMap source = getSourceStyle();
    final AttributeMap target = getTargetStyle();
    
    Hashtable table = Config.getAttributes();
    
    AttributeMap style;
    Enumeration items = table.elements();
    while(items.hasMoreElements())
    {
      style = (AttributeMap) items.nextElement();
      // The style being updated goes first, then the target, then the source, as the abstract
      // signature orders them.
      if(accepts(style.name)) { applyStyle(style, target, source);}
    }
    
    // Refreshes once, after every accepted style has been updated.
    Navigator.refreshCurrent();
  }

  /*
   * The style holder. StyleDefinitions builds every style into the AttributeMap fields below (its
   * callers read them through Config, which extends this class). The background and border fields
   * it reads are set first; then the three builders run once, in their required order.
   */
  public static Hashtable styles = new Hashtable();

  public static Widget defaultBlock = new ColorBlock(0xffffff), focusedBlock = new ColorBlock(0x3a3a39),
    pressedBlock = new ColorBlock(0x1a1a19), selectedBlock = new ColorBlock(0xfff5b0),
    readerFocusedBlock = new ColorBlock(0x3a3a39), readerPressedBlock = new ColorBlock(0x1a1a19),
    readerSelectedBlock = new ColorBlock(0x6a6a69), dashboardTableFocusedBlock = new ColorBlock(0x6a6a69),
    dashboardTablePressedBlock = new ColorBlock(0x3a3a39), liveContentLinkBlock = new ColorBlock(0x0000ff),
    labelBlock = new ColorBlock(0x666666), searchHeaderBlock = new ColorBlock(0xeeeeee),
    menubarBlock = new ColorBlock(0x3a3a39), dashboardItemBlock = new ColorBlock(0x3a3a39);

  public static Shape defaultFrame, sharedFrame = new Line(0xcccccc, 1), titleFrame = new Line(0x000000, 1),
    noteViewFrame = new Line(0xcccccc, 1), menubarFrame = new HorizontalLine(0x000000, 1),
    menuFrame = new RectBorder(0x000000, 1), tickerFrame = new RectBorder(0xcccccc, 1),
    percentageFrame = new RectBorder(0x3a3a39, 1), planFrame = new RectBorder(0xcccccc, 1);

  public static Widget buttonInnerLayer = new RoundRectDrawable(0x888888, 8, 8),
    buttonMiddleLayer = new RoundRectDrawable(0xcccccc, 8, 8), buttonOuterLayer = new RoundRectDrawable(0xeeeeee, 8, 8),
    buttonFocusedMiddleLayer = new RoundRectDrawable(0x6a6a69, 8, 8),
    buttonFocusedOuterLayer = new RoundRectDrawable(0x3a3a39, 8, 8),
    buttonPressedMiddleLayer = new RoundRectDrawable(0x3a3a39, 8, 8),
    buttonPressedOuterLayer = new RoundRectDrawable(0x000000, 8, 8),
    planStartMiddleLayer = new RoundRectDrawable(0x66aa44, 8, 8), planStartOuterLayer = new RoundRectDrawable(0x88cc66, 8, 8),
    textFieldInnerLayer = new RoundRectDrawable(0x888888, 6, 6), textFieldMiddleLayer = new RoundRectDrawable(0xcccccc, 6, 6),
    textFieldOuterLayer = new RoundRectDrawable(0xffffff, 6, 6),
    textFieldFocusedInnerLayer = new RoundRectDrawable(0x3a3a39, 6, 6),
    textFieldFocusedMiddleLayer = new RoundRectDrawable(0x6a6a69, 6, 6),
    notificationInnerLayer = new RoundRectDrawable(0xffffff, 10, 10),
    notificationOuterLayer = new RoundRectDrawable(0x3a3a39, 10, 10);

  public static AttributeMap defaultStyle, themeDay, liveTypeQa, browserOptionItem, browserText,
    browserChoiceGroupExclusive, browserTextCode, liveTypeShare, browserChoiceGroupMultiple,
    liveTypeReference, title, browserOption, scrollbar, browser, liveTypeNotes, liveTypeGiving,
    browserCheckbox, liveTypePrayer, liveTypeInfo, browserTextItalic, browserRadio, liveTypePoll,
    browserTextBoldItalic, themeLow, browserTextBold, titleList, notification, rssDescriptionAlert,
    liveTypeLink, menuFocused, planProgressInfoTextFocused, searchHeaderFocused,
    calendarCurrentDayPressed, noteTitleFocused, optionsReaderTextLargeFocused,
    optionsReaderTextSmallFocused, liveContentPollResultPercentageFocused, buttonPressed,
    dashboardSearchItemFocused, optionsReaderTextLargePressed, noteTextFocused,
    optionsReaderTextMediumFocused, planProgressInfoListFocused, dashboardAboutItemFocused,
    listItemPressed, calendarMonth, readerTextMediumSelectedFocused, notePressed, noteFocused,
    readerTextSmallFocused, readerTextMediumSelectedPressed, dashboardShareItemPressed,
    dashboardTableItemContainerFocused, searchResultReferenceFocused, dashboardTopFrame,
    planProgressInfoProgressFocused, readerTextMediumFocused, checkboxFocused,
    optionsReaderTextSmallPressed, dashboardShareItemFocused, dashboardTableItemContainerPressed,
    readerTextSmallSelectedFocused, noteModeFocused, menuItemFocused, dashboardAboutItemPressed,
    itemFocused, liveEntryTextPressed, buttonFocused, calendarDayFocused, planProgressPressed,
    planReferenceFocused, calendarCurrentDayFocused, listItemFocused,
    readerTextLargeSelectedPressed, readerTextLargeSelectedFocused, browserInputFoc,
    liveContentTitleFocused, readerTextMediumPressed, readerTextSmallPressed,
    readerTextLargePressed, readerTextSmallSelectedPressed, browserLinkFoc,
    dashboardTableItemFocused, dashboardSearchItemPressed, menuItemPressed, liveContentFocused,
    checkboxPressed, tickerPressed, noteHeaderFocused, liveContentLinkFocused, liveEntryFocused,
    calendarDayPressed, planProgressTitleFocused, planProgressFocused, liveEntryTextFocused,
    tickerFocused, searchResultTextFocused, browserChoiceGroupPopupFocused,
    optionsReaderTextMediumPressed, readerTextLargeFocused, item, label, calendarDayInvalid,
    leftCommandPressed, middleCommandPressed, rightCommandPressed, planListItemLabel,
    calendarDayInactiveFocused, dashboardTableHover, logoLandscape, planListItemLabelFocused,
    planListItemLabelPressed, planListItemFocused, planPreviewSubscriptionLabel,
    dashboardTableHoverLandscape, textFieldFocused, planListItemPressed, calendarDayInactive,
    dashboardTableLandscape, calendarFocused, logoContainer, liveContentLink, searchResultText,
    loadingGauge, browserChoiceGroupPopup, readerTextSmall, help, ticker, planPreviewSubscription,
    button, titleText, aboutVersion, checkboxDisabled, liveContentPollResultPercentage, liveEntry,
    planPreviewProgressText, readerScreen, alert, menu, planPreviewProgress, liveContentText,
    noteTitle, noteText, readerTextMediumSelected, dashboardExitItem, dashboardAboutItem,
    aboutLogo, calendarDay, noteHeader, planProgress, readerTextLarge, planProgressInfoProgress,
    optionsReaderTextMedium, planProgressInfoList, popupText, readerTextSmallSelected,
    liveContentNotice, note, searchResultReference, logo, noteViewHeader, dashboardNotesItem,
    buttonDisabled, baseScreen, planStartButton, textField, liveEntryText, searchResult, noteMode,
    listItem, dashboardSearchItem, planProgressInfoText, calendarWeekday,
    dashboardTableItemContainer, menubar, liveType, dashboardBookmarksItem, dashboardScreen,
    leftCommand, dashboardReaderItem, aboutText, dashboardTable, spacer, planProgressTitle, text,
    splashScreen, loadingScreen, menuItem, middleCommand, planReference, readerTextLargeSelected,
    readerTextMedium, liveContentTitle, dashboardPlansItem, planListItem, aboutScreen,
    dashboardShareItem, calendarCurrentDay, liveContent, calendar, optionsReaderTextSmall,
    searchHeader, browserInput, browserLink, dashboardSettingsItem, dashboardLiveItem,
    rightCommand, checkbox, optionsReaderTextLarge;

  static
  {
    StyleDefinitions.initBaseStyles();
    StyleDefinitions.initWidgetStyles();
    StyleDefinitions.registerStyles();
  }
}
