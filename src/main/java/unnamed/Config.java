package unnamed;

import java.util.Hashtable;

/**
 * The names the screens read the styles under. The styles themselves are the static fields
 * StyleDefinitions builds in StyleSheet; they are inherited here, and the names below point at
 * them.
 */
public abstract class Config extends StyleSheet
{
  public static DisplayablePanel activePanel;

  public static final AttributeMap screenContext = baseScreen;
  public static final AttributeMap menuStyle = dashboardScreen;
  public static final AttributeMap dialogStyle = alert;
  public static final AttributeMap dialogAttributes = alert;
  public static final AttributeMap dialogContext = alert;
  public static final AttributeMap readerStyle = readerScreen;
  public static final AttributeMap linkStyle = aboutScreen;
  public static final AttributeMap noticeStyle = splashScreen;
  public static final AttributeMap BASE_PANEL_STYLE = titleList;
  public static final AttributeMap BLANK_STYLE = titleText;
  public static final AttributeMap panelIcon = logoContainer;
  public static final AttributeMap menuIcon = logo;
  public static final AttributeMap settingsIcon = dashboardTable;
  public static final AttributeMap subPanelIcon = dashboardTableItemContainer;
  public static final AttributeMap readerIcon = dashboardReaderItem;
  public static final AttributeMap notesIcon = dashboardNotesItem;
  public static final AttributeMap plansIcon = dashboardPlansItem;
  public static final AttributeMap bookmarksIcon = dashboardBookmarksItem;
  public static final AttributeMap liveIcon = dashboardLiveItem;
  public static final AttributeMap settingsRowIcon = dashboardSettingsItem;
  public static final AttributeMap shareIcon = dashboardShareItem;
  public static final AttributeMap aboutIconRow = dashboardAboutItem;
  public static final AttributeMap searchIcon = dashboardSearchItem;
  public static final AttributeMap refreshIcon = dashboardExitItem;
  public static final AttributeMap bannerIcon = ticker;
  public static final AttributeMap infoIcon = aboutLogo;
  public static final AttributeMap aboutIcon = aboutText;
  public static final AttributeMap versionIcon = aboutVersion;
  public static final AttributeMap nextIcon = button;
  public static final AttributeMap textIcon = popupText;
  public static final AttributeMap checkboxIcon = checkbox;
  public static final AttributeMap confirmIcon = menuItem;
  public static final AttributeMap cancelIcon = menuItem;
  public static final AttributeMap checkBoxStyle = checkbox;
  public static final AttributeMap textStyle = text;
  public static final AttributeMap listItemStyle = listItem;
  public static final AttributeMap headingStyle = label;
  public static final AttributeMap descriptionStyle = text;
  public static final AttributeMap separatorStyle = spacer;
  public static final AttributeMap IMAGE_BUTTON_ICON = spacer;
  public static final AttributeMap smallFontStyle = optionsReaderTextSmall;
  public static final AttributeMap mediumFontStyle = optionsReaderTextMedium;
  public static final AttributeMap largeFontStyle = optionsReaderTextLarge;
  public static final AttributeMap ICON_NORMAL_1 = readerTextSmall;
  public static final AttributeMap ICON_NORMAL_2 = readerTextMedium;
  public static final AttributeMap ICON_NORMAL_3 = readerTextLarge;
  public static final AttributeMap ICON_SELECTED_1 = readerTextSmallSelected;
  public static final AttributeMap ICON_SELECTED_2 = readerTextMediumSelected;
  public static final AttributeMap ICON_SELECTED_3 = readerTextLargeSelected;
  public static final AttributeMap primaryButtonStyle = planStartButton;
  public static final AttributeMap buttonStyle = button;
  public static final AttributeMap BUTTON_STYLE = button;
  public static final AttributeMap DISABLED_BUTTON_STYLE = buttonDisabled;
  public static final AttributeMap bT = planProgress;
  public static final AttributeMap cB = planProgressTitle;
  public static final AttributeMap bX = planProgressInfoList;
  public static final AttributeMap bV = planProgressInfoProgress;
  public static final AttributeMap cp = planProgressInfoText;
  public static final AttributeMap bJ = planPreviewProgress;
  public static final AttributeMap bF = planPreviewProgressText;
  public static final AttributeMap by = planPreviewSubscription;
  public static final AttributeMap cH = planReference;
  public static final AttributeMap cZ = checkboxDisabled;
  public static final AttributeMap cn = text;
  public static final AttributeMap ITEM_BUTTON_STYLE = planListItem;
  public static final AttributeMap ITEM_LINK = listItem;
  public static final AttributeMap TEXT_SMALL = planProgressInfoText;
  public static final AttributeMap PANEL_PLAIN = item;
  public static final AttributeMap PANEL_SCROLL_STYLE = loadingScreen;
  public static final AttributeMap panelStyle = loadingScreen;
  public static final AttributeMap LIST_PANEL_STYLE = loadingScreen;
  public static final AttributeMap INDICATOR_STYLE = loadingGauge;
  public static final AttributeMap indicatorStyle = loadingGauge;
  public static final AttributeMap DATE_FIELD_STYLE = calendar;
  public static final AttributeMap DAY_STYLE = calendarDay;
  public static final AttributeMap DAY_INACTIVE_STYLE = calendarDayInactive;
  public static final AttributeMap TEXT_PLAIN_WIDE = calendarCurrentDay;
  public static final AttributeMap bE = liveEntry;
  public static final AttributeMap ct = liveType;
  public static final AttributeMap ck = liveEntryText;
  public static final AttributeMap cQ = liveContent;
  public static final AttributeMap cK = liveContentTitle;
  public static final AttributeMap br = liveContentLink;
  public static final AttributeMap TEXT_STYLE = liveContentText;
  public static final AttributeMap LABEL_STYLE = label;
  public static final AttributeMap LINK_STYLE = liveContentLink;
  public static final AttributeMap INPUT_STYLE = textField;
  public static final AttributeMap REFERENCE_STYLE = checkbox;
  public static final AttributeMap PROGRESS_STYLE = liveContentPollResultPercentage;
  public static final AttributeMap HEADER_STYLE = searchHeader;
  public static final AttributeMap cl = searchResult;
  public static final AttributeMap bs = searchResultText;
  public static final AttributeMap cc = searchResultReference;
  public static final AttributeMap EMPTY_STYLE = help;
  public static final AttributeMap cb = note;
  public static final AttributeMap bS = noteHeader;
  public static final AttributeMap bL = noteTitle;
  public static final AttributeMap cm = noteMode;
  public static final AttributeMap bM = noteText;
  public static final AttributeMap PANEL_DEFAULT = noteViewHeader;
  public static final AttributeMap TEXT_TITLE = noteTitle;
  public static final AttributeMap TEXT_LABEL = noteMode;
  public static final AttributeMap TEXT_HEADING = text;
  public static final AttributeMap LIST_STYLE = item;
  public static final AttributeMap OPTION_STYLE = listItem;
  public static final AttributeMap EMPTY_ITEM_STYLE = help;
  public static final AttributeMap READING_ITEM_STYLE = listItem;
  public static final AttributeMap MESSAGE_STYLE = notification;
  public static final AttributeMap ALERT_STYLE = alert;
  public static final AttributeMap TEXT_VALUE = aboutText;
  public static final AttributeMap TEXT_NOTE = aboutVersion;
  public static final AttributeMap primaryStyles = themeDay;
  public static final AttributeMap secondaryStyles = themeLow;
  public static final AttributeMap sourceStyleKey = themeLow;
  public static final AttributeMap targetStyleKey = themeDay;

  public static Hashtable getAttributes()
  {
    return styles;
  }
}
