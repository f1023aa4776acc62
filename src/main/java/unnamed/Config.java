/*
 * Gives the screens their own names for the styles StyleSheet holds. Each constant is a reference
 * taken from an inherited static field when Config is initialized; since a superclass is
 * initialized before its subclass, StyleSheet's static initializers have run by then. Many names
 * point at one object, so those styles cannot differ. Besides the constants there are only the
 * mutable activePanel and the styles table accessor.
 */
package unnamed;

import java.util.Hashtable;

/**
 * The names the screens read the styles under. The styles themselves are the static fields
 * StyleDefinitions builds in StyleSheet; they are inherited here, and the names below point at
 * them.
 */
public abstract class Config extends StyleSheet
{
  /**
   * Mutable and shared by all code; it starts as null and, unlike the constants below, is not a
   * style.
   */
  public static DisplayablePanel activePanel;

  /**
   * Each alias is copied once: assigning a new AttributeMap to baseScreen afterwards leaves
   * screenContext on the old object, while changes inside the shared object show through both
   * names.
   */
  public static final AttributeMap screenContext = baseScreen;
  public static final AttributeMap menuStyle = dashboardScreen;
  /**
   * dialogStyle, dialogAttributes, dialogContext and ALERT_STYLE below are all the alert object,
   * so a dialog cannot style them apart.
   */
  public static final AttributeMap dialogStyle = alert;
  public static final AttributeMap dialogAttributes = alert;
  public static final AttributeMap dialogContext = alert;
  public static final AttributeMap readerStyle = readerScreen;
  public static final AttributeMap linkStyle = aboutScreen;
  public static final AttributeMap noticeStyle = splashScreen;
  public static final AttributeMap BASE_PANEL_STYLE = titleList;
  public static final AttributeMap TITLE_TEXT_STYLE = titleText;
  public static final AttributeMap logoContainerStyle = logoContainer;
  public static final AttributeMap logoStyle = logo;
  public static final AttributeMap dashboardTableStyle = dashboardTable;
  public static final AttributeMap dashboardTableItemStyle = dashboardTableItemContainer;
  /**
   * Each dashboard row has a style of its own; these ten names map one to one onto distinct
   * fields.
   */
  public static final AttributeMap readerIcon = dashboardReaderItem;
  public static final AttributeMap notesIcon = dashboardNotesItem;
  public static final AttributeMap plansIcon = dashboardPlansItem;
  public static final AttributeMap bookmarksIcon = dashboardBookmarksItem;
  public static final AttributeMap liveIcon = dashboardLiveItem;
  public static final AttributeMap settingsRowIcon = dashboardSettingsItem;
  public static final AttributeMap shareIcon = dashboardShareItem;
  public static final AttributeMap aboutIconRow = dashboardAboutItem;
  public static final AttributeMap searchIcon = dashboardSearchItem;
  public static final AttributeMap exitIcon = dashboardExitItem;
  public static final AttributeMap tickerStyle = ticker;
  public static final AttributeMap aboutLogoStyle = aboutLogo;
  public static final AttributeMap aboutTextStyle = aboutText;
  public static final AttributeMap aboutVersionStyle = aboutVersion;
  public static final AttributeMap popupTextStyle = popupText;
  /**
   * checkboxIcon, checkBoxStyle and REFERENCE_STYLE all name checkbox; checkBoxStyle is the
   * default style of ChoiceItem.
   */
  public static final AttributeMap checkboxIcon = checkbox;
  /**
   * Confirm and cancel share menuItem, which CommandBar also uses for menu entries that have no
   * style of their own.
   */
  public static final AttributeMap confirmIcon = menuItem;
  public static final AttributeMap cancelIcon = menuItem;
  public static final AttributeMap checkBoxStyle = checkbox;
  /**
   * textStyle, descriptionStyle and TEXT_HEADING are all text, and headingStyle and LABEL_STYLE
   * are both label.
   */
  public static final AttributeMap textStyle = text;
  public static final AttributeMap listItemStyle = listItem;
  public static final AttributeMap headingStyle = label;
  public static final AttributeMap descriptionStyle = text;
  public static final AttributeMap separatorStyle = spacer;
  /**
   * The three options font sizes and the three reader text sizes are separate styles; each reader
   * size has a plain and a selected style.
   */
  public static final AttributeMap smallFontStyle = optionsReaderTextSmall;
  public static final AttributeMap mediumFontStyle = optionsReaderTextMedium;
  public static final AttributeMap largeFontStyle = optionsReaderTextLarge;
  public static final AttributeMap readerTextSmallStyle = readerTextSmall;
  public static final AttributeMap readerTextMediumStyle = readerTextMedium;
  public static final AttributeMap readerTextLargeStyle = readerTextLarge;
  public static final AttributeMap readerTextSmallSelectedStyle = readerTextSmallSelected;
  public static final AttributeMap readerTextMediumSelectedStyle = readerTextMediumSelected;
  public static final AttributeMap readerTextLargeSelectedStyle = readerTextLargeSelected;
  public static final AttributeMap primaryButtonStyle = planStartButton;
  /**
   * buttonStyle and BUTTON_STYLE are one object; the disabled button is a separate style.
   */
  public static final AttributeMap buttonStyle = button;
  public static final AttributeMap BUTTON_STYLE = button;
  public static final AttributeMap DISABLED_BUTTON_STYLE = buttonDisabled;
  public static final AttributeMap planProgressStyle = planProgress;
  public static final AttributeMap planProgressTitleStyle = planProgressTitle;
  public static final AttributeMap planProgressInfoListStyle = planProgressInfoList;
  public static final AttributeMap planProgressInfoProgressStyle = planProgressInfoProgress;
  public static final AttributeMap planProgressInfoTextStyle = planProgressInfoText;
  public static final AttributeMap planPreviewProgressStyle = planPreviewProgress;
  public static final AttributeMap planPreviewProgressTextStyle = planPreviewProgressText;
  public static final AttributeMap planPreviewSubscriptionStyle = planPreviewSubscription;
  public static final AttributeMap planReferenceStyle = planReference;
  public static final AttributeMap checkboxDisabledStyle = checkboxDisabled;
  public static final AttributeMap ITEM_BUTTON_STYLE = planListItem;
  /**
   * ITEM_LINK, listItemStyle, OPTION_STYLE and READING_ITEM_STYLE all resolve to listItem, and
   * PANEL_PLAIN and LIST_STYLE to item.
   */
  public static final AttributeMap ITEM_LINK = listItem;
  public static final AttributeMap TEXT_SMALL = planProgressInfoText;
  public static final AttributeMap PANEL_PLAIN = item;
  /**
   * Three panel names share loadingScreen and both indicator names share loadingGauge.
   */
  public static final AttributeMap PANEL_SCROLL_STYLE = loadingScreen;
  public static final AttributeMap panelStyle = loadingScreen;
  public static final AttributeMap LIST_PANEL_STYLE = loadingScreen;
  public static final AttributeMap INDICATOR_STYLE = loadingGauge;
  public static final AttributeMap indicatorStyle = loadingGauge;
  public static final AttributeMap DATE_FIELD_STYLE = calendar;
  public static final AttributeMap DAY_STYLE = calendarDay;
  public static final AttributeMap DAY_INACTIVE_STYLE = calendarDayInactive;
  public static final AttributeMap CURRENT_DAY_STYLE = calendarCurrentDay;
  public static final AttributeMap liveEntryStyle = liveEntry;
  public static final AttributeMap liveTypeStyle = liveType;
  public static final AttributeMap liveEntryTextStyle = liveEntryText;
  public static final AttributeMap liveContentStyle = liveContent;
  public static final AttributeMap liveContentTitleStyle = liveContentTitle;
  public static final AttributeMap liveContentLinkStyle = liveContentLink;
  /**
   * TEXT_STYLE is liveContentText, not text: textStyle and TEXT_STYLE differ only in case but name
   * different styles.
   */
  public static final AttributeMap TEXT_STYLE = liveContentText;
  public static final AttributeMap LABEL_STYLE = label;
  /**
   * LINK_STYLE and liveContentLinkStyle are one object.
   */
  public static final AttributeMap LINK_STYLE = liveContentLink;
  public static final AttributeMap INPUT_STYLE = textField;
  public static final AttributeMap REFERENCE_STYLE = checkbox;
  public static final AttributeMap PROGRESS_STYLE = liveContentPollResultPercentage;
  public static final AttributeMap HEADER_STYLE = searchHeader;
  public static final AttributeMap searchResultStyle = searchResult;
  public static final AttributeMap searchResultTextStyle = searchResultText;
  public static final AttributeMap searchResultReferenceStyle = searchResultReference;
  /**
   * EMPTY_STYLE and EMPTY_ITEM_STYLE both point at help.
   */
  public static final AttributeMap EMPTY_STYLE = help;
  public static final AttributeMap noteStyle = note;
  public static final AttributeMap noteHeaderStyle = noteHeader;
  public static final AttributeMap noteTitleStyle = noteTitle;
  public static final AttributeMap noteModeStyle = noteMode;
  public static final AttributeMap noteTextStyle = noteText;
  public static final AttributeMap NOTE_VIEW_HEADER_STYLE = noteViewHeader;
  /**
   * TEXT_TITLE and TEXT_LABEL repeat noteTitleStyle and noteModeStyle under other names.
   */
  public static final AttributeMap TEXT_TITLE = noteTitle;
  public static final AttributeMap TEXT_LABEL = noteMode;
  public static final AttributeMap TEXT_HEADING = text;
  public static final AttributeMap LIST_STYLE = item;
  public static final AttributeMap OPTION_STYLE = listItem;
  public static final AttributeMap EMPTY_ITEM_STYLE = help;
  public static final AttributeMap READING_ITEM_STYLE = listItem;
  public static final AttributeMap MESSAGE_STYLE = notification;
  public static final AttributeMap ALERT_STYLE = alert;
  /**
   * TEXT_VALUE and TEXT_NOTE reuse the about-screen text and version styles.
   */
  public static final AttributeMap TEXT_VALUE = aboutText;
  public static final AttributeMap TEXT_NOTE = aboutVersion;
  /**
   * The theme names come in pairs on two objects: primaryStyles and targetStyleKey are themeDay,
   * secondaryStyles and sourceStyleKey are themeLow.
   */
  public static final AttributeMap primaryStyles = themeDay;
  public static final AttributeMap secondaryStyles = themeLow;
  public static final AttributeMap sourceStyleKey = themeLow;
  public static final AttributeMap targetStyleKey = themeDay;

  /**
   * Returns the inherited styles table itself, not a copy, so whatever a caller puts into or
   * removes from it is seen by every other holder of that table.
   */
  public static Hashtable getAttributes()
  {
    return styles;
  }
}
