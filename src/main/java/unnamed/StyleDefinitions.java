/*
 * Builds every named AttributeMap style into StyleSheet's static fields and then registers them by
 * name in StyleSheet.styles. Each style is built from a name string, an int, a ColorBlock,
 * InsetGroup or shared StyleSheet block (or null), a frame or BorderSpec (or null), and a short[]
 * of keys written in step with an Object[] of values. Some styles hold other styles as values, so
 * the work is split into three steps that must run in order: initBaseStyles, then
 * initWidgetStyles, then registerStyles. Each constructor receives a field's value at the moment
 * of the call. Running a step early would therefore store null wherever a style not yet built is
 * expected, and the map would receive those nulls too.
 */
package unnamed;

/**
 * Has no fields or instance methods of its own. Its three static methods write only to
 * StyleSheet's static members, so any state they share lives there. Being package-private, the
 * class can only be called from code in package unnamed.
 */
class StyleDefinitions {
    
    /**
     * Builds the styles that the later steps point to. No value array here holds a style assigned
     * in this file, so this step can run first. It does read shared pieces this file never
     * assigns, such as StyleSheet.focusedBlock, pressedBlock, sharedFrame, titleFrame, menuFrame
     * and the button and notification layer fields. Each constructor gets whatever those fields
     * hold at call time, so they must be set beforehand, and assigning them later does not reach
     * maps already built. A second call replaces every field it sets with new objects, while
     * styles built earlier keep the old ones.
     */
    protected static final void initBaseStyles(){
        // Style: default
        StyleSheet.defaultStyle = new AttributeMap("default", 0, StyleSheet.defaultBlock, StyleSheet.defaultFrame,
                new short[]{},
                new Object[]{});
        // Style: theme_day
        StyleSheet.themeDay = new AttributeMap("theme_day", 0, new ColorBlock(new ResolvableInt(0x00ffffff, false)), null,
                new short[]{-17},
                new Object[]{new ResolvableInt(0x00000000, false)});
        // Style: live_type_qa
        StyleSheet.liveTypeQa = new AttributeMap("live_type_qa", 0, null, null,
                new short[]{484},
                new Object[]{new ResolvableInt(0x00b28f5f, false)});
        // Style: browseroptionitem
        StyleSheet.browserOptionItem = new AttributeMap("browseroptionitem", 0, null, null,
                new short[]{209},
                new Object[]{AttributeMap.FALSE});
        // Style: browsertext
        StyleSheet.browserText = new AttributeMap("browsertext", 0, null, null,
                new short[]{209},
                new Object[]{AttributeMap.FALSE});
        // Style: browserchoicegroupexclusive
        StyleSheet.browserChoiceGroupExclusive = new AttributeMap("browserchoicegroupexclusive", 0, null, null,
                new short[]{209},
                new Object[]{AttributeMap.FALSE});
        // Style: browsertextcode
        StyleSheet.browserTextCode = new AttributeMap("browsertextcode", 0, null, null,
                new short[]{209, -16},
                new Object[]{AttributeMap.FALSE, new Integer(32)});
        // Style: live_type_share
        StyleSheet.liveTypeShare = new AttributeMap("live_type_share", 0, null, null,
                new short[]{484},
                new Object[]{new ResolvableInt(0x0035ccff, false)});
        // Style: browserchoicegroupmultiple
        StyleSheet.browserChoiceGroupMultiple = new AttributeMap("browserchoicegroupmultiple", 0, null, null,
                new short[]{209},
                new Object[]{AttributeMap.FALSE});
        // Style: live_type_reference
        StyleSheet.liveTypeReference = new AttributeMap("live_type_reference", 0, null, null,
                new short[]{484},
                new Object[]{new ResolvableInt(0x00109618, false)});
        // Style: title
        StyleSheet.title = new AttributeMap("title", 2049, new ColorBlock(new ResolvableInt(0x003a3a39, false)), StyleSheet.titleFrame,
                new short[]{-12, -11, -6, -14, -17, -15},
                new Object[]{new Insets(0, false), new Insets(0, false), new Insets(3, true), new Integer(1), new ResolvableInt(0x00ffffff, false), new Integer(0)});
        // Style: browseroption
        StyleSheet.browserOption = new AttributeMap("browseroption", 2049, null, null,
                new short[]{209},
                new Object[]{AttributeMap.FALSE});
        // Style: scrollbar
        StyleSheet.scrollbar = new AttributeMap("scrollbar", 0, new ColorBlock(new ResolvableInt(0x00aaaaaa, false)), null,
                new short[]{119, 120},
                new Object[]{new Insets(3, false), new ResolvableInt(0x00666666, false)});
        // Style: browser
        StyleSheet.browser = new AttributeMap("browser", 0, null, null,
                new short[]{209},
                new Object[]{AttributeMap.FALSE});
        // Style: live_type_notes
        StyleSheet.liveTypeNotes = new AttributeMap("live_type_notes", 0, null, null,
                new short[]{484},
                new Object[]{new ResolvableInt(0x00ce4444, false)});
        // Style: live_type_giving
        StyleSheet.liveTypeGiving = new AttributeMap("live_type_giving", 0, null, null,
                new short[]{484},
                new Object[]{new ResolvableInt(0x004ab7a9, false)});
        // Style: browsercheckbox
        StyleSheet.browserCheckbox = new AttributeMap("browsercheckbox", 0, null, null,
                new short[]{209},
                new Object[]{AttributeMap.FALSE});
        // Style: live_type_prayer
        StyleSheet.liveTypePrayer = new AttributeMap("live_type_prayer", 0, null, null,
                new short[]{484},
                new Object[]{new ResolvableInt(0x003366cc, false)});
        // Style: live_type_info
        StyleSheet.liveTypeInfo = new AttributeMap("live_type_info", 0, null, null,
                new short[]{484},
                new Object[]{new ResolvableInt(0x00a0a0a0, false)});
        // Style: browsertextitalic
        StyleSheet.browserTextItalic = new AttributeMap("browsertextitalic", 0, null, null,
                new short[]{209, -14},
                new Object[]{AttributeMap.FALSE, new Integer(2)});
        // Style: browserradio
        StyleSheet.browserRadio = new AttributeMap("browserradio", 0, null, null,
                new short[]{209},
                new Object[]{AttributeMap.FALSE});
        // Style: live_type_poll
        StyleSheet.liveTypePoll = new AttributeMap("live_type_poll", 0, null, null,
                new short[]{484},
                new Object[]{new ResolvableInt(0x00ee8800, false)});
        // Style: browsertextbolditalic
        StyleSheet.browserTextBoldItalic = new AttributeMap("browsertextbolditalic", 0, null, null,
                new short[]{209, -14},
                new Object[]{AttributeMap.FALSE, new Integer(3)});
        // Style: theme_low
        StyleSheet.themeLow = new AttributeMap("theme_low", 0, new ColorBlock(new ResolvableInt(0x00000000, false)), null,
                new short[]{-17},
                new Object[]{new ResolvableInt(0x00aaaaaa, false)});
        // Style: browsertextbold
        StyleSheet.browserTextBold = new AttributeMap("browsertextbold", 0, null, null,
                new short[]{209, -14, -17},
                new Object[]{AttributeMap.FALSE, new Integer(1), new ResolvableInt(0x00000000, false)});
        // Style: title_list
        StyleSheet.titleList = new AttributeMap("title_list", 2049, new ColorBlock(new ResolvableInt(0x003a3a39, false)), StyleSheet.titleFrame,
                new short[]{4, -12, -11, -6, -14, -17, -15},
                new Object[]{new Integer(2), new Insets(0, false), new Insets(0, false), new Insets(3, true), new Integer(1), new ResolvableInt(0x00ffffff, false), new Integer(0)});
        // Style: notification
        StyleSheet.notification = new AttributeMap("notification", 2048, new InsetGroup(new Widget[]{StyleSheet.notificationOuterLayer, StyleSheet.notificationInnerLayer}, new Insets[]{new Insets(1, false), new Insets(0, false)}), null,
                new short[]{32713, -6, -17, -15, 388},
                new Object[]{new Insets(2, true), new Insets(2, true), new ResolvableInt(0x00ffffff, false), new Integer(8), new Integer(3)});
        // Style: rssdescriptionalert
        StyleSheet.rssDescriptionAlert = new AttributeMap("rssdescriptionalert", 0, null, null,
                new short[]{209},
                new Object[]{AttributeMap.FALSE});
        // Style: live_type_link
        StyleSheet.liveTypeLink = new AttributeMap("live_type_link", 0, null, null,
                new short[]{484},
                new Object[]{new ResolvableInt(0x00d6ae00, false)});
        // Style: menufocused
        StyleSheet.menuFocused = new AttributeMap("menufocused", 0, new ColorBlock(new ResolvableInt(0x003a3a39, false)), StyleSheet.menuFrame,
                new short[]{58, 59, 32713, -6},
                new Object[]{new Insets(60, true), new Insets(80, true), new Insets(1, true), new Insets(0, false)});
        // Style: plan_progress_info_textfocused
        StyleSheet.planProgressInfoTextFocused = new AttributeMap("plan_progress_info_textfocused", 0, null, null,
                new short[]{-17, -15, 32713, -6},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(8), new Insets(0, false), new Insets(0, false)});
        // Style: search_headerfocused
        StyleSheet.searchHeaderFocused = new AttributeMap("search_headerfocused", 0, StyleSheet.searchHeaderBlock, null,
                new short[]{32713, -6},
                new Object[]{new Insets(0, false), new Insets(0, false)});
        // Style: calendarcurrentdaypressed
        StyleSheet.calendarCurrentDayPressed = new AttributeMap("calendarcurrentdaypressed", 2, StyleSheet.pressedBlock, null,
                new short[]{32713, -4, -10, -6, -17, -15, 226},
                new Object[]{new Insets(0, false), new Insets(1, false), new Insets(1, false), new Insets(1, false), new ResolvableInt(0x00000000, false), new Integer(0), new Insets(13, true)});
        // Style: note_titlefocused
        StyleSheet.noteTitleFocused = new AttributeMap("note_titlefocused", 2048, null, null,
                new short[]{-14, -17, -15, 369, 32713, -6},
                new Object[]{new Integer(1), new ResolvableInt(0x00ffffff, false), new Integer(0), new Integer(1), new Insets(0, false), new Insets(0, false)});
        // Style: options_reader_text_large_focused
        StyleSheet.optionsReaderTextLargeFocused = new AttributeMap("options_reader_text_large_focused", 2048, StyleSheet.focusedBlock, StyleSheet.sharedFrame,
                new short[]{-17, -15, -12, -6, 32713},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(16), new Insets(0, false), new Insets(3, true), new Insets(0, false)});
        // Style: options_reader_text_small_focused
        StyleSheet.optionsReaderTextSmallFocused = new AttributeMap("options_reader_text_small_focused", 2048, StyleSheet.focusedBlock, StyleSheet.sharedFrame,
                new short[]{-17, -15, -12, -6, 32713},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(8), new Insets(0, false), new Insets(3, true), new Insets(0, false)});
        // Style: live_content_poll_result_percentagefocused
        StyleSheet.liveContentPollResultPercentageFocused = new AttributeMap("live_content_poll_result_percentagefocused", 2048, null, StyleSheet.percentageFrame,
                new short[]{-4, -15, 25, 18, 21},
                new Object[]{new Insets(1, true), new Integer(8), AttributeMap.FALSE, new ResolvableInt(0x0078ac48, false), new Integer(1)});
        // Style: button_pressed
        StyleSheet.buttonPressed = new AttributeMap("button_pressed", 2051, new InsetGroup(new Widget[]{StyleSheet.buttonPressedOuterLayer, StyleSheet.buttonPressedMiddleLayer, StyleSheet.buttonInnerLayer}, new Insets[]{new Insets(2, false), new Insets(1, false), new Insets(0, false)}), null,
                new short[]{-17, -15, 32713, -7, -6, -8},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(0), new Insets(2, true), new Insets(3, true), new Insets(2, true), new Insets(3, true)});
        // Style: dashboard_search_itemfocused
        StyleSheet.dashboardSearchItemFocused = new AttributeMap("dashboard_search_itemfocused", 2049, StyleSheet.focusedBlock, null,
                new short[]{6, -17, -15, 149, 148, 147, -6, 32713},
                new Object[]{"/icon-search-16x16-white.png", new ResolvableInt(0x00ffffff, false), new Integer(0), new Integer(10), new Integer(8), new ResolvableInt(0x00ffffff, false), new Insets(1, true), new Insets(0, false)});
        // Style: options_reader_text_large_pressed
        StyleSheet.optionsReaderTextLargePressed = new AttributeMap("options_reader_text_large_pressed", 2048, StyleSheet.pressedBlock, StyleSheet.sharedFrame,
                new short[]{-17, -15, -12, -6, 32713},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(16), new Insets(0, false), new Insets(3, true), new Insets(0, false)});
        // Style: note_textfocused
        StyleSheet.noteTextFocused = new AttributeMap("note_textfocused", 0, null, null,
                new short[]{-17, -15, 32713, -4, 369, -6},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(0), new Insets(0, false), new Insets(1, true), new Integer(1), new Insets(0, false)});
        // Style: options_reader_text_medium_focused
        StyleSheet.optionsReaderTextMediumFocused = new AttributeMap("options_reader_text_medium_focused", 2048, StyleSheet.focusedBlock, StyleSheet.sharedFrame,
                new short[]{-17, -15, -12, -6, 32713},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(0), new Insets(0, false), new Insets(3, true), new Insets(0, false)});
        // Style: plan_progress_info_listfocused
        StyleSheet.planProgressInfoListFocused = new AttributeMap("plan_progress_info_listfocused", 2048, null, null,
                new short[]{-11, -6, -9, 4, 359, 32713},
                new Object[]{new Insets(2, true), new Insets(0, false), new Insets(1, true), new Integer(2), AttributeMap.TRUE, new Insets(0, false)});
        // Style: dashboard_about_itemfocused
        StyleSheet.dashboardAboutItemFocused = new AttributeMap("dashboard_about_itemfocused", 2049, StyleSheet.focusedBlock, null,
                new short[]{6, -17, -15, 149, 148, 147, -6, 32713},
                new Object[]{"/icon-about-16x16-white.png", new ResolvableInt(0x00ffffff, false), new Integer(0), new Integer(10), new Integer(8), new ResolvableInt(0x00ffffff, false), new Insets(1, true), new Insets(0, false)});
        // Style: list_item_pressed
        StyleSheet.listItemPressed = new AttributeMap("list_item_pressed", 2048, StyleSheet.pressedBlock, StyleSheet.sharedFrame,
                new short[]{-17, -15, -12, -6, 32713},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(0), new Insets(0, false), new Insets(3, true), new Insets(0, false)});
        // Style: calendarmonth
        StyleSheet.calendarMonth = new AttributeMap("calendarmonth", 2051, null, null,
                new short[]{-14, -15, 190, 191},
                new Object[]{new Integer(1), new Integer(16), "/arrow-left.png", "/arrow-right.png"});
        // Style: reader_text_medium_selectedfocused
        StyleSheet.readerTextMediumSelectedFocused = new AttributeMap("reader_text_medium_selectedfocused", 0, StyleSheet.readerSelectedBlock, null,
                new short[]{-17, -15, 383, 32713, -6},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(0), AttributeMap.TRUE, new Insets(0, false), new Insets(0, false)});
        // Style: note_pressed
        StyleSheet.notePressed = new AttributeMap("note_pressed", 2048, StyleSheet.pressedBlock, StyleSheet.sharedFrame,
                new short[]{359, -17, -15, -12, -6, 32713},
                new Object[]{AttributeMap.TRUE, new ResolvableInt(0x00ffffff, false), new Integer(0), new Insets(0, false), new Insets(3, true), new Insets(0, false)});
        // Style: note_focused
        StyleSheet.noteFocused = new AttributeMap("note_focused", 2048, StyleSheet.focusedBlock, StyleSheet.sharedFrame,
                new short[]{359, -17, -15, -12, -6, 32713},
                new Object[]{AttributeMap.TRUE, new ResolvableInt(0x00ffffff, false), new Integer(0), new Insets(0, false), new Insets(3, true), new Insets(0, false)});
        // Style: reader_text_smallfocused
        StyleSheet.readerTextSmallFocused = new AttributeMap("reader_text_smallfocused", 0, StyleSheet.readerFocusedBlock, null,
                new short[]{-17, -15, 383, 32713, -6},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(8), AttributeMap.TRUE, new Insets(0, false), new Insets(0, false)});
        // Style: reader_text_medium_selectedpressed
        StyleSheet.readerTextMediumSelectedPressed = new AttributeMap("reader_text_medium_selectedpressed", 0, StyleSheet.readerPressedBlock, null,
                new short[]{-17, -15, 383, 32713, -6},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(0), AttributeMap.TRUE, new Insets(0, false), new Insets(0, false)});
        // Style: dashboard_share_itempressed
        StyleSheet.dashboardShareItemPressed = new AttributeMap("dashboard_share_itempressed", 2049, StyleSheet.pressedBlock, null,
                new short[]{6, -17, -15, 149, 148, 147, -6, 32713},
                new Object[]{"/icon-share-16x16-white.png", new ResolvableInt(0x00ffffff, false), new Integer(0), new Integer(10), new Integer(8), new ResolvableInt(0x00ffffff, false), new Insets(1, true), new Insets(0, false)});
        // Style: dashboard_table_item_containerfocused
        StyleSheet.dashboardTableItemContainerFocused = new AttributeMap("dashboard_table_item_containerfocused", 51, StyleSheet.dashboardTableFocusedBlock, null,
                new short[]{-17, -15, 32713, 359, 7, -6},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(0), new Insets(2, false), AttributeMap.TRUE, new Integer(2), new Insets(0, false)});
        // Style: search_result_referencefocused
        StyleSheet.searchResultReferenceFocused = new AttributeMap("search_result_referencefocused", 0, null, null,
                new short[]{-17, -15, 32713, -6},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(8), new Insets(0, false), new Insets(0, false)});
        // Style: dashboardtopframe
        StyleSheet.dashboardTopFrame = new AttributeMap("dashboardtopframe", 2051, null, null,
                new short[]{32713, -6},
                new Object[]{new Insets(0, false), new Insets(0, false)});
        // Style: plan_progress_info_progressfocused
        StyleSheet.planProgressInfoProgressFocused = new AttributeMap("plan_progress_info_progressfocused", 2048, null, StyleSheet.percentageFrame,
                new short[]{-15, 25, 18, 21, 226, 32713, -6},
                new Object[]{new Integer(8), AttributeMap.FALSE, new ResolvableInt(0x0078ac48, false), new Integer(1), new Insets(20, true), new Insets(0, false), new Insets(0, false)});
        // Style: reader_text_mediumfocused
        StyleSheet.readerTextMediumFocused = new AttributeMap("reader_text_mediumfocused", 0, StyleSheet.readerFocusedBlock, null,
                new short[]{-17, -15, 32713, -6},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(0), new Insets(0, false), new Insets(0, false)});
        // Style: checkboxfocused
        StyleSheet.checkboxFocused = new AttributeMap("checkboxfocused", 2096, StyleSheet.focusedBlock, StyleSheet.sharedFrame,
                new short[]{9, 10, -17, -15, 421, -12, -6, 32713},
                new Object[]{"/checked_mid.png", "/unchecked_mid.png", new ResolvableInt(0x00ffffff, false), new Integer(0), new Integer(1), new Insets(0, false), new Insets(3, true), new Insets(0, false)});
        // Style: options_reader_text_small_pressed
        StyleSheet.optionsReaderTextSmallPressed = new AttributeMap("options_reader_text_small_pressed", 2048, StyleSheet.pressedBlock, StyleSheet.sharedFrame,
                new short[]{-17, -15, -12, -6, 32713},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(8), new Insets(0, false), new Insets(3, true), new Insets(0, false)});
        // Style: dashboard_share_itemfocused
        StyleSheet.dashboardShareItemFocused = new AttributeMap("dashboard_share_itemfocused", 2049, StyleSheet.focusedBlock, null,
                new short[]{6, -17, -15, 149, 148, 147, -6, 32713},
                new Object[]{"/icon-share-16x16-white.png", new ResolvableInt(0x00ffffff, false), new Integer(0), new Integer(10), new Integer(8), new ResolvableInt(0x00ffffff, false), new Insets(1, true), new Insets(0, false)});
        // Style: dashboard_table_item_containerpressed
        StyleSheet.dashboardTableItemContainerPressed = new AttributeMap("dashboard_table_item_containerpressed", 51, StyleSheet.dashboardTablePressedBlock, null,
                new short[]{32713, -17, -15, 359, 7, -6},
                new Object[]{new Insets(2, false), new ResolvableInt(0x00000000, false), new Integer(0), AttributeMap.TRUE, new Integer(2), new Insets(0, false)});
        // Style: reader_text_small_selectedfocused
        StyleSheet.readerTextSmallSelectedFocused = new AttributeMap("reader_text_small_selectedfocused", 0, StyleSheet.readerSelectedBlock, null,
                new short[]{-17, -15, 383, 32713, -6},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(8), AttributeMap.TRUE, new Insets(0, false), new Insets(0, false)});
        // Style: note_modefocused
        StyleSheet.noteModeFocused = new AttributeMap("note_modefocused", 0, null, null,
                new short[]{32713, -4, -17, -15, -6},
                new Object[]{new Insets(0, false), new Insets(1, true), new ResolvableInt(0x00ffffff, false), new Integer(8), new Insets(0, false)});
        // Style: menuitemfocused
        StyleSheet.menuItemFocused = new AttributeMap("menuitemfocused", 2049, StyleSheet.focusedBlock, null,
                new short[]{-17, -15, 149, 148, 147, -6, 32713},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(0), new Integer(10), new Integer(8), new ResolvableInt(0x00ffffff, false), new Insets(1, true), new Insets(0, false)});
        // Style: dashboard_about_itempressed
        StyleSheet.dashboardAboutItemPressed = new AttributeMap("dashboard_about_itempressed", 2049, StyleSheet.pressedBlock, null,
                new short[]{6, -17, -15, 149, 148, 147, -6, 32713},
                new Object[]{"/icon-about-16x16-white.png", new ResolvableInt(0x00ffffff, false), new Integer(0), new Integer(10), new Integer(8), new ResolvableInt(0x00ffffff, false), new Insets(1, true), new Insets(0, false)});
        // Style: itemfocused
        StyleSheet.itemFocused = new AttributeMap("itemfocused", 0, null, null,
                new short[]{32713, -6},
                new Object[]{new Insets(0, false), new Insets(0, false)});
        // Style: live_entry_textpressed
        StyleSheet.liveEntryTextPressed = new AttributeMap("live_entry_textpressed", 2048, StyleSheet.pressedBlock, null,
                new short[]{-14, -17, -15, -12, -6, 32713},
                new Object[]{new Integer(1), new ResolvableInt(0x00ffffff, false), new Integer(0), new Insets(0, false), new Insets(3, true), new Insets(0, false)});
        // Style: button_focused
        StyleSheet.buttonFocused = new AttributeMap("button_focused", 2051, new InsetGroup(new Widget[]{StyleSheet.buttonFocusedOuterLayer, StyleSheet.buttonFocusedMiddleLayer, StyleSheet.buttonInnerLayer}, new Insets[]{new Insets(2, false), new Insets(1, false), new Insets(0, false)}), null,
                new short[]{-17, -15, 32713, -7, -6, -8},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(0), new Insets(2, true), new Insets(3, true), new Insets(2, true), new Insets(3, true)});
        // Style: calendardayfocused
        StyleSheet.calendarDayFocused = new AttributeMap("calendardayfocused", 2, StyleSheet.focusedBlock, null,
                new short[]{-17, -15, 32713, -4, -10, -6, 226},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(0), new Insets(0, false), new Insets(1, false), new Insets(1, false), new Insets(1, false), new Insets(13, true)});
        // Style: plan_progress_pressed
        StyleSheet.planProgressPressed = new AttributeMap("plan_progress_pressed", 2048, StyleSheet.pressedBlock, StyleSheet.sharedFrame,
                new short[]{359, -17, -15, -12, -6, 32713},
                new Object[]{AttributeMap.TRUE, new ResolvableInt(0x00ffffff, false), new Integer(0), new Insets(0, false), new Insets(3, true), new Insets(0, false)});
        // Style: plan_referencefocused
        StyleSheet.planReferenceFocused = new AttributeMap("plan_referencefocused", 2048, null, null,
                new short[]{359, 32713, -6},
                new Object[]{AttributeMap.TRUE, new Insets(0, false), new Insets(0, false)});
        // Style: calendarcurrentdayfocused
        StyleSheet.calendarCurrentDayFocused = new AttributeMap("calendarcurrentdayfocused", 2, StyleSheet.focusedBlock, null,
                new short[]{-17, -15, 32713, -4, -10, -6, 226},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(0), new Insets(0, false), new Insets(1, false), new Insets(1, false), new Insets(1, false), new Insets(13, true)});
        // Style: list_item_focused
        StyleSheet.listItemFocused = new AttributeMap("list_item_focused", 2048, StyleSheet.focusedBlock, StyleSheet.sharedFrame,
                new short[]{-17, -15, -12, -6, 32713},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(0), new Insets(0, false), new Insets(3, true), new Insets(0, false)});
        // Style: reader_text_large_selectedpressed
        StyleSheet.readerTextLargeSelectedPressed = new AttributeMap("reader_text_large_selectedpressed", 0, StyleSheet.readerPressedBlock, null,
                new short[]{-17, -15, 383, 32713, -6},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(16), AttributeMap.TRUE, new Insets(0, false), new Insets(0, false)});
        // Style: reader_text_large_selectedfocused
        StyleSheet.readerTextLargeSelectedFocused = new AttributeMap("reader_text_large_selectedfocused", 0, StyleSheet.readerSelectedBlock, null,
                new short[]{-17, -15, 383, 32713, -6},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(16), AttributeMap.TRUE, new Insets(0, false), new Insets(0, false)});
        // Style: browserinputfoc
        StyleSheet.browserInputFoc = new AttributeMap("browserinputfoc", 2049, null, new BorderSpec(1321040, 2, 10, 10),
                new short[]{-6, 209},
                new Object[]{new Insets(1, false), AttributeMap.FALSE});
        // Style: live_content_titlefocused
        StyleSheet.liveContentTitleFocused = new AttributeMap("live_content_titlefocused", 0, null, null,
                new short[]{-14, -17, -15, 369, 32713, -6},
                new Object[]{new Integer(1), new ResolvableInt(0x00000000, false), new Integer(0), new Integer(2), new Insets(0, false), new Insets(0, false)});
        // Style: reader_text_mediumpressed
        StyleSheet.readerTextMediumPressed = new AttributeMap("reader_text_mediumpressed", 0, StyleSheet.readerPressedBlock, null,
                new short[]{-17, -15, 32713, -6},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(0), new Insets(0, false), new Insets(0, false)});
        // Style: reader_text_smallpressed
        StyleSheet.readerTextSmallPressed = new AttributeMap("reader_text_smallpressed", 0, StyleSheet.readerPressedBlock, null,
                new short[]{-17, -15, 383, 32713, -6},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(8), AttributeMap.TRUE, new Insets(0, false), new Insets(0, false)});
        // Style: reader_text_largepressed
        StyleSheet.readerTextLargePressed = new AttributeMap("reader_text_largepressed", 0, StyleSheet.readerPressedBlock, null,
                new short[]{-17, -15, 32713, -6},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(16), new Insets(0, false), new Insets(0, false)});
        // Style: reader_text_small_selectedpressed
        StyleSheet.readerTextSmallSelectedPressed = new AttributeMap("reader_text_small_selectedpressed", 0, StyleSheet.readerPressedBlock, null,
                new short[]{-17, -15, 383, 32713, -6},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(8), AttributeMap.TRUE, new Insets(0, false), new Insets(0, false)});
        // Style: browserlinkfoc
        StyleSheet.browserLinkFoc = new AttributeMap("browserlinkfoc", 0, null, null,
                new short[]{209, -10, -8, -14, -17},
                new Object[]{AttributeMap.FALSE, new Insets(1, false), new Insets(1, false), new Integer(1), new ResolvableInt(0x00ff0000, false)});
        // Style: dashboard_table_itemfocused
        StyleSheet.dashboardTableItemFocused = new AttributeMap("dashboard_table_itemfocused", 2099, null, null,
                new short[]{-17, -15, 7, 32713, -6},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(0), new Integer(2), new Insets(0, false), new Insets(0, false)});
        // Style: dashboard_search_itempressed
        StyleSheet.dashboardSearchItemPressed = new AttributeMap("dashboard_search_itempressed", 2049, StyleSheet.pressedBlock, null,
                new short[]{6, -17, -15, 149, 148, 147, -6, 32713},
                new Object[]{"/icon-search-16x16-white.png", new ResolvableInt(0x00ffffff, false), new Integer(0), new Integer(10), new Integer(8), new ResolvableInt(0x00ffffff, false), new Insets(1, true), new Insets(0, false)});
        // Style: menuitempressed
        StyleSheet.menuItemPressed = new AttributeMap("menuitempressed", 2049, StyleSheet.pressedBlock, null,
                new short[]{-17, -15, 149, 148, 147, -6, 32713},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(0), new Integer(10), new Integer(8), new ResolvableInt(0x00ffffff, false), new Insets(1, true), new Insets(0, false)});
        // Style: live_contentfocused
        StyleSheet.liveContentFocused = new AttributeMap("live_contentfocused", 0, null, null,
                new short[]{-12, -6},
                new Object[]{new Insets(0, false), new Insets(3, true)});
        // Style: checkboxpressed
        StyleSheet.checkboxPressed = new AttributeMap("checkboxpressed", 2096, StyleSheet.pressedBlock, StyleSheet.sharedFrame,
                new short[]{-17, -15, 9, 10, 421, -12, -6, 32713},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(0), "/checked_mid.png", "/unchecked_mid.png", new Integer(1), new Insets(0, false), new Insets(3, true), new Insets(0, false)});
        // Style: tickerpressed
        StyleSheet.tickerPressed = new AttributeMap("tickerpressed", 0, StyleSheet.pressedBlock, StyleSheet.tickerFrame,
                new short[]{-14, -17, -15, 35, -6, 32713},
                new Object[]{new Integer(1), new ResolvableInt(0x00ffffff, false), new Integer(8), new Integer(1), new Insets(2, false), new Insets(0, false)});
        // Style: note_headerfocused
        StyleSheet.noteHeaderFocused = new AttributeMap("note_headerfocused", 0, null, null,
                new short[]{-12, -6, 359, 4, 32713},
                new Object[]{new Insets(0, false), new Insets(0, false), AttributeMap.TRUE, new Integer(2), new Insets(0, false)});
        // Style: live_content_linkfocused
        StyleSheet.liveContentLinkFocused = new AttributeMap("live_content_linkfocused", 0, StyleSheet.liveContentLinkBlock, null,
                new short[]{-17, -15, 32713, -4, -6},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(0), new Insets(0, false), new Insets(1, true), new Insets(0, false)});
        // Style: live_entryfocused
        StyleSheet.liveEntryFocused = new AttributeMap("live_entryfocused", 0, null, null,
                new short[]{4, 381, -5, 32713, 359, 470, -6},
                new Object[]{new Integer(2), AttributeMap.TRUE, new Insets(3, true), new Insets(0, false), AttributeMap.TRUE, AttributeMap.TRUE, new Insets(0, false)});
        // Style: calendardaypressed
        StyleSheet.calendarDayPressed = new AttributeMap("calendardaypressed", 2, StyleSheet.pressedBlock, null,
                new short[]{32713, -4, -10, -6, -17, -15, 226},
                new Object[]{new Insets(0, false), new Insets(1, false), new Insets(1, false), new Insets(1, false), new ResolvableInt(0x00000000, false), new Integer(0), new Insets(13, true)});
        // Style: plan_progress_titlefocused
        StyleSheet.planProgressTitleFocused = new AttributeMap("plan_progress_titlefocused", 2560, null, null,
                new short[]{-17, -15, 32713, -6},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(0), new Insets(0, false), new Insets(0, false)});
        // Style: plan_progress_focused
        StyleSheet.planProgressFocused = new AttributeMap("plan_progress_focused", 2048, StyleSheet.focusedBlock, StyleSheet.sharedFrame,
                new short[]{359, -17, -15, -12, -6, 32713},
                new Object[]{AttributeMap.TRUE, new ResolvableInt(0x00ffffff, false), new Integer(0), new Insets(0, false), new Insets(3, true), new Insets(0, false)});
        // Style: live_entry_textfocused
        StyleSheet.liveEntryTextFocused = new AttributeMap("live_entry_textfocused", 2048, StyleSheet.focusedBlock, null,
                new short[]{-14, -17, -15, -12, -6, 32713},
                new Object[]{new Integer(1), new ResolvableInt(0x00ffffff, false), new Integer(0), new Insets(0, false), new Insets(3, true), new Insets(0, false)});
        // Style: tickerfocused
        StyleSheet.tickerFocused = new AttributeMap("tickerfocused", 0, StyleSheet.focusedBlock, StyleSheet.tickerFrame,
                new short[]{-14, -17, -15, 35, -6, 32713},
                new Object[]{new Integer(1), new ResolvableInt(0x00ffffff, false), new Integer(8), new Integer(1), new Insets(2, false), new Insets(0, false)});
        // Style: search_result_textfocused
        StyleSheet.searchResultTextFocused = new AttributeMap("search_result_textfocused", 0, null, null,
                new short[]{-17, -15, 32713, -4, -6},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(0), new Insets(0, false), new Insets(1, true), new Insets(0, false)});
        // Style: browserchoicegrouppopupfocused
        StyleSheet.browserChoiceGroupPopupFocused = new AttributeMap("browserchoicegrouppopupfocused", 0, new ColorBlock(new ResolvableInt(0x00c0c0c0, false)), null,
                new short[]{209},
                new Object[]{AttributeMap.FALSE});
        // Style: options_reader_text_medium_pressed
        StyleSheet.optionsReaderTextMediumPressed = new AttributeMap("options_reader_text_medium_pressed", 2048, StyleSheet.pressedBlock, StyleSheet.sharedFrame,
                new short[]{-17, -15, -12, -6, 32713},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(0), new Insets(0, false), new Insets(3, true), new Insets(0, false)});
        // Style: reader_text_largefocused
        StyleSheet.readerTextLargeFocused = new AttributeMap("reader_text_largefocused", 0, StyleSheet.readerFocusedBlock, null,
                new short[]{-17, -15, 32713, -6},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(16), new Insets(0, false), new Insets(0, false)});
    }
    
    /**
     * Builds the styles whose value arrays point at other styles, so it must run after
     * initBaseStyles. A key-1 value is usually a style named ...Focused or itemFocused, and a
     * key-292 value is always a ...Pressed style. Keys 3, 316, 317, 397, 407 and 480 hold further
     * child styles. As written, every style read here was built either by initBaseStyles or
     * earlier in this method. For example, calendardayinactivefocused comes before
     * calendardayinactive, which comes before calendarfocused, which comes before calendar. Moving
     * a statement above the one it reads would capture null.
     */
    protected static final void initWidgetStyles(){
        // Style: item
        StyleSheet.item = new AttributeMap("item", 0, null, null,
                new short[]{32713, -6, 1},
                new Object[]{new Insets(0, false), new Insets(0, false), StyleSheet.itemFocused});
        // Style: label
        StyleSheet.label = new AttributeMap("label", 2560, StyleSheet.labelBlock, null,
                new short[]{-12, -6, -17, -15, 32713, 1},
                new Object[]{new Insets(0, false), new Insets(3, true), new ResolvableInt(0x00ffffff, false), new Integer(0), new Insets(0, false), StyleSheet.itemFocused});
        // Style: calendardayinvalid
        StyleSheet.calendarDayInvalid = new AttributeMap("calendardayinvalid", 2, null, null,
                new short[]{-17, -15, 32713, -4, 226, -6, 1},
                new Object[]{new ResolvableInt(0x00666666, false), new Integer(0), new Insets(0, false), new Insets(1, false), new Insets(13, true), new Insets(0, false), StyleSheet.itemFocused});
        // Style: leftcommandpressed
        StyleSheet.leftCommandPressed = new AttributeMap("leftcommandpressed", 1, StyleSheet.pressedBlock, null,
                new short[]{-17, -15, -10, -7, -6, -8, -9, 369, 32713, 1},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(0), new Insets(2, true), new Insets(4, true), new Insets(0, false), new Insets(4, true), new Insets(2, true), new Integer(1), new Insets(0, false), StyleSheet.itemFocused});
        // Style: middlecommandpressed
        StyleSheet.middleCommandPressed = new AttributeMap("middlecommandpressed", 3, StyleSheet.pressedBlock, null,
                new short[]{-17, -15, -10, -7, -6, -8, -9, 369, 32713, 1},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(0), new Insets(2, true), new Insets(4, true), new Insets(0, false), new Insets(4, true), new Insets(2, true), new Integer(1), new Insets(0, false), StyleSheet.itemFocused});
        // Style: rightcommandpressed
        StyleSheet.rightCommandPressed = new AttributeMap("rightcommandpressed", 2, StyleSheet.pressedBlock, null,
                new short[]{-17, -15, -10, -7, -6, -8, -9, 369, 32713, 1},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(0), new Insets(2, true), new Insets(4, true), new Insets(0, false), new Insets(4, true), new Insets(2, true), new Integer(1), new Insets(0, false), StyleSheet.itemFocused});
        // Style: plan_list_item_label
        StyleSheet.planListItemLabel = new AttributeMap("plan_list_item_label", 2560, null, null,
                new short[]{-7, -6, -8, -9, -17, -15, 32713, 1},
                new Object[]{new Insets(3, true), new Insets(0, false), new Insets(3, true), new Insets(3, true), new ResolvableInt(0x00000000, false), new Integer(0), new Insets(0, false), StyleSheet.itemFocused});
        // Style: calendardayinactivefocused
        StyleSheet.calendarDayInactiveFocused = new AttributeMap("calendardayinactivefocused", 2, new ColorBlock(new ResolvableInt(0x00fffacd, false)), null,
                new short[]{32713, -4, -10, -6, -17, -15, 226, 292},
                new Object[]{new Insets(0, false), new Insets(1, false), new Insets(1, false), new Insets(1, false), new ResolvableInt(0x00000000, false), new Integer(0), new Insets(13, true), StyleSheet.calendarDayPressed});
        // Style: dashboard_table_hover
        StyleSheet.dashboardTableHover = new AttributeMap("dashboard_table_hover", 10288, null, null,
                new short[]{32713, -6, 1},
                new Object[]{new Insets(0, false), new Insets(0, false), StyleSheet.itemFocused});
        // Style: logolandscape
        StyleSheet.logoLandscape = new AttributeMap("logolandscape", 3, null, null,
                new short[]{-6, 6, 32713, 1},
                new Object[]{new Insets(2, true), "/logo.mid.png", new Insets(0, false), StyleSheet.itemFocused});
        // Style: plan_list_item_label_focused
        StyleSheet.planListItemLabelFocused = new AttributeMap("plan_list_item_label_focused", 2560, null, null,
                new short[]{-17, -15, -7, -6, -8, -9, 32713, 1},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(0), new Insets(3, true), new Insets(0, false), new Insets(3, true), new Insets(3, true), new Insets(0, false), StyleSheet.itemFocused});
        // Style: plan_list_item_label_pressed
        StyleSheet.planListItemLabelPressed = new AttributeMap("plan_list_item_label_pressed", 2560, null, null,
                new short[]{-17, -15, -7, -6, -8, -9, 32713, 1},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(0), new Insets(3, true), new Insets(0, false), new Insets(3, true), new Insets(3, true), new Insets(0, false), StyleSheet.itemFocused});
        // Style: plan_list_itemfocused
        StyleSheet.planListItemFocused = new AttributeMap("plan_list_itemfocused", 2048, StyleSheet.focusedBlock, StyleSheet.sharedFrame,
                new short[]{-17, -15, 3, -10, -7, -8, 132},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(8), StyleSheet.planListItemLabelFocused, new Insets(3, true), new Insets(3, true), new Insets(3, true), AttributeMap.TRUE});
        // Style: plan_preview_subscription_label
        StyleSheet.planPreviewSubscriptionLabel = new AttributeMap("plan_preview_subscription_label", 0, null, null,
                new short[]{-6, -9, -17, -15, 32713, 1},
                new Object[]{new Insets(0, false), new Insets(1, true), new ResolvableInt(0x00666666, false), new Integer(8), new Insets(0, false), StyleSheet.itemFocused});
        // Style: dashboard_table_hover_landscape
        StyleSheet.dashboardTableHoverLandscape = new AttributeMap("dashboard_table_hover_landscape", 10288, null, null,
                new short[]{32713, -6, 1},
                new Object[]{new Insets(0, false), new Insets(0, false), StyleSheet.itemFocused});
        // Style: textfieldfocused
        StyleSheet.textFieldFocused = new AttributeMap("textfieldfocused", 2048, new InsetGroup(new Widget[]{StyleSheet.textFieldOuterLayer, StyleSheet.textFieldFocusedMiddleLayer, StyleSheet.textFieldFocusedInnerLayer}, new Insets[]{new Insets(2, false), new Insets(1, false), new Insets(0, false)}), null,
                new short[]{32713, -10, -7, -6, -8, -9, -17, -15, 3},
                new Object[]{new Insets(2, true), new Insets(3, true), new Insets(2, true), new Insets(0, false), new Insets(2, true), new Insets(3, true), new ResolvableInt(0x00000000, false), new Integer(0), StyleSheet.label});
        // Style: plan_list_itempressed
        StyleSheet.planListItemPressed = new AttributeMap("plan_list_itempressed", 2048, StyleSheet.pressedBlock, StyleSheet.sharedFrame,
                new short[]{-17, -15, 3, -10, -7, -8, 132},
                new Object[]{new ResolvableInt(0x00ffffff, false), new Integer(8), StyleSheet.planListItemLabelPressed, new Insets(3, true), new Insets(3, true), new Insets(3, true), AttributeMap.TRUE});
        // Style: calendardayinactive
        StyleSheet.calendarDayInactive = new AttributeMap("calendardayinactive", 2, new ColorBlock(new ResolvableInt(0x00fffacd, false)), null,
                new short[]{1, 32713, -4, -10, -6, -17, -15, 226, 292},
                new Object[]{StyleSheet.calendarDayInactiveFocused, new Insets(0, false), new Insets(1, false), new Insets(1, false), new Insets(1, false), new ResolvableInt(0x00000000, false), new Integer(0), new Insets(13, true), StyleSheet.calendarDayPressed});
        // Style: dashboard_tablelandscape
        StyleSheet.dashboardTableLandscape = new AttributeMap("dashboard_tablelandscape", 10288, null, null,
                new short[]{1, 32713, -6},
                new Object[]{StyleSheet.dashboardTableHoverLandscape, new Insets(0, false), new Insets(0, false)});
        // Style: calendarfocused
        StyleSheet.calendarFocused = new AttributeMap("calendarfocused", 10240, null, null,
                new short[]{3, 480, 407, 32713, -6},
                new Object[]{StyleSheet.calendarMonth, StyleSheet.calendarDayInvalid, StyleSheet.calendarDayInactive, new Insets(0, false), new Insets(0, false)});
        // Style: logo_container
        StyleSheet.logoContainer = new AttributeMap("logo_container", 2051, new ColorBlock(new ResolvableInt(0x003a3a39, false)), StyleSheet.titleFrame,
                new short[]{32713, -6, 1},
                new Object[]{new Insets(0, false), new Insets(0, false), StyleSheet.itemFocused});
        // Style: live_content_link
        StyleSheet.liveContentLink = new AttributeMap("live_content_link", 0, null, null,
                new short[]{32713, -4, -14, -17, -15, 1, -6},
                new Object[]{new Insets(0, false), new Insets(1, true), new Integer(4), new ResolvableInt(0x000000ff, false), new Integer(0), StyleSheet.liveContentLinkFocused, new Insets(0, false)});
        // Style: search_result_text
        StyleSheet.searchResultText = new AttributeMap("search_result_text", 0, null, null,
                new short[]{32713, -4, -17, -15, 1, -6},
                new Object[]{new Insets(0, false), new Insets(1, true), new ResolvableInt(0x00000000, false), new Integer(0), StyleSheet.searchResultTextFocused, new Insets(0, false)});
        // Style: loading_gauge
        StyleSheet.loadingGauge = new AttributeMap("loading_gauge", 0, null, null,
                new short[]{39, 368, 367, 32713, -6, 1},
                new Object[]{new AnimationSpec(), new Integer(100), "loader.0.png, loader.1.png, loader.2.png, loader.3.png, loader.4.png, loader.5.png, loader.6.png, loader.7.png, loader.8.png, loader.9.png, loader.10.png, loader.11.png", new Insets(0, false), new Insets(0, false), StyleSheet.itemFocused});
        // Style: browserchoicegrouppopup
        StyleSheet.browserChoiceGroupPopup = new AttributeMap("browserchoicegrouppopup", 0, new ColorBlock(new ResolvableInt(0x00ffffff, false)), null,
                new short[]{209, 1},
                new Object[]{AttributeMap.FALSE, StyleSheet.browserChoiceGroupPopupFocused});
        // Style: reader_text_small
        StyleSheet.readerTextSmall = new AttributeMap("reader_text_small", 0, null, null,
                new short[]{-17, -15, 383, 1, 292, 32713, -6},
                new Object[]{new ResolvableInt(0x00000000, false), new Integer(8), AttributeMap.TRUE, StyleSheet.readerTextSmallFocused, StyleSheet.readerTextSmallPressed, new Insets(0, false), new Insets(0, false)});
        // Style: help
        StyleSheet.help = new AttributeMap("help", 0, null, null,
                new short[]{369, -17, -15, 32713, -6, 1},
                new Object[]{new Integer(1), new ResolvableInt(0x00666666, false), new Integer(0), new Insets(0, false), new Insets(0, false), StyleSheet.itemFocused});
        // Style: ticker
        StyleSheet.ticker = new AttributeMap("ticker", 0, null, StyleSheet.tickerFrame,
                new short[]{35, -6, -14, -17, -15, 1, 292, 32713},
                new Object[]{new Integer(1), new Insets(2, false), new Integer(1), new ResolvableInt(0x00000000, false), new Integer(8), StyleSheet.tickerFocused, StyleSheet.tickerPressed, new Insets(0, false)});
        // Style: plan_preview_subscription
        StyleSheet.planPreviewSubscription = new AttributeMap("plan_preview_subscription", 0, null, null,
                new short[]{-11, -6, -9, -17, -15, 3, 32713, 1},
                new Object[]{new Insets(2, true), new Insets(0, false), new Insets(1, true), new ResolvableInt(0x00000000, false), new Integer(8), StyleSheet.planPreviewSubscriptionLabel, new Insets(0, false), StyleSheet.itemFocused});
        // Style: button
        StyleSheet.button = new AttributeMap("button", 2051, new InsetGroup(new Widget[]{StyleSheet.buttonOuterLayer, StyleSheet.buttonMiddleLayer, StyleSheet.buttonInnerLayer}, new Insets[]{new Insets(2, false), new Insets(1, false), new Insets(0, false)}), null,
                new short[]{32713, -7, -6, -8, -17, -15, 1, 292},
                new Object[]{new Insets(2, true), new Insets(3, true), new Insets(2, true), new Insets(3, true), new ResolvableInt(0x00000000, false), new Integer(0), StyleSheet.buttonFocused, StyleSheet.buttonPressed});
        // Style: title_text
        StyleSheet.titleText = new AttributeMap("title_text", 1024, null, null,
                new short[]{-14, -17, -15, 369, 32713, -6, 1},
                new Object[]{new Integer(1), new ResolvableInt(0x00ffffff, false), new Integer(0), new Integer(1), new Insets(0, false), new Insets(0, false), StyleSheet.itemFocused});
        // Style: about_version
        StyleSheet.aboutVersion = new AttributeMap("about_version", 2048, null, null,
                new short[]{-17, -15, 388, -12, -6, 32713, 1},
                new Object[]{new ResolvableInt(0x00000000, false), new Integer(8), new Integer(3), new Insets(0, false), new Insets(3, true), new Insets(0, false), StyleSheet.itemFocused});
        // Style: checkbox_disabled
        StyleSheet.checkboxDisabled = new AttributeMap("checkbox_disabled", 2096, null, StyleSheet.sharedFrame,
                new short[]{9, 10, -17, -15, 421, 1, 292, -12, -6, 32713},
                new Object[]{"/checked_mid.png", "/unchecked_mid.png", new ResolvableInt(0x00666666, false), new Integer(0), new Integer(1), StyleSheet.checkboxFocused, StyleSheet.checkboxPressed, new Insets(0, false), new Insets(3, true), new Insets(0, false)});
        // Style: live_content_poll_result_percentage
        StyleSheet.liveContentPollResultPercentage = new AttributeMap("live_content_poll_result_percentage", 2048, null, StyleSheet.planFrame,
                new short[]{-4, -15, 25, 18, 21, 1},
                new Object[]{new Insets(1, true), new Integer(8), AttributeMap.FALSE, new ResolvableInt(0x0078ac48, false), new Integer(1), StyleSheet.liveContentPollResultPercentageFocused});
        // Style: live_entry
        StyleSheet.liveEntry = new AttributeMap("live_entry", 0, null, null,
                new short[]{4, 381, -5, 32713, 359, 470, 1, -6},
                new Object[]{new Integer(2), AttributeMap.TRUE, new Insets(3, true), new Insets(0, false), AttributeMap.TRUE, AttributeMap.TRUE, StyleSheet.liveEntryFocused, new Insets(0, false)});
        // Style: plan_preview_progress_text
        StyleSheet.planPreviewProgressText = new AttributeMap("plan_preview_progress_text", 0, null, null,
                new short[]{32713, -4, -17, -15, 1, -6},
                new Object[]{new Insets(0, false), new Insets(1, true), new ResolvableInt(0x00666666, false), new Integer(8), StyleSheet.planProgressInfoTextFocused, new Insets(0, false)});
        // Style: reader_screen
        StyleSheet.readerScreen = new AttributeMap("reader_screen", 0, new ColorBlock(new ResolvableInt(0x00ffffff, false)), null,
                new short[]{39, 316, 317, 32713, -6, 1},
                new Object[]{new PlaceholderSpec(), StyleSheet.item, StyleSheet.item, new Insets(0, false), new Insets(0, false), StyleSheet.itemFocused});
        // Style: alert
        StyleSheet.alert = new AttributeMap("alert", 4128, new ColorBlock(new ResolvableInt(0x00ffffff, false)), null,
                new short[]{32713, -12, -6, 116, 316, 317, 1},
                new Object[]{new Insets(1, true), new Insets(0, false), new Insets(3, true), AttributeMap.TRUE, StyleSheet.item, StyleSheet.item, StyleSheet.itemFocused});
        // Style: menu
        StyleSheet.menu = new AttributeMap("menu", 0, new ColorBlock(new ResolvableInt(0x003a3a39, false)), StyleSheet.menuFrame,
                new short[]{58, 59, 32713, 1, -6},
                new Object[]{new Insets(60, true), new Insets(80, true), new Insets(1, true), StyleSheet.menuFocused, new Insets(0, false)});
        // Style: plan_preview_progress
        StyleSheet.planPreviewProgress = new AttributeMap("plan_preview_progress", 2048, null, StyleSheet.planFrame,
                new short[]{32713, -4, 226, -15, 25, 18, 21, 1, -6},
                new Object[]{new Insets(0, false), new Insets(1, true), new Insets(100, true), new Integer(8), AttributeMap.FALSE, new ResolvableInt(0x0078ac48, false), new Integer(1), StyleSheet.planProgressInfoProgressFocused, new Insets(0, false)});
        // Style: live_content_text
        StyleSheet.liveContentText = new AttributeMap("live_content_text", 0, null, null,
                new short[]{32713, -4, -17, -15, -6, 1},
                new Object[]{new Insets(0, false), new Insets(1, true), new ResolvableInt(0x00000000, false), new Integer(0), new Insets(0, false), StyleSheet.itemFocused});
        // Style: note_title
        StyleSheet.noteTitle = new AttributeMap("note_title", 2048, null, null,
                new short[]{369, -14, -17, -15, 1, 32713, -6},
                new Object[]{new Integer(1), new Integer(1), new ResolvableInt(0x00000000, false), new Integer(0), StyleSheet.noteTitleFocused, new Insets(0, false), new Insets(0, false)});
        // Style: note_text
        StyleSheet.noteText = new AttributeMap("note_text", 0, null, null,
                new short[]{32713, -4, 369, -17, -15, 1, -6},
                new Object[]{new Insets(0, false), new Insets(1, true), new Integer(1), new ResolvableInt(0x00000000, false), new Integer(0), StyleSheet.noteTextFocused, new Insets(0, false)});
        // Style: reader_text_medium_selected
        StyleSheet.readerTextMediumSelected = new AttributeMap("reader_text_medium_selected", 0, StyleSheet.selectedBlock, null,
                new short[]{-17, -15, 1, 292, 383, 32713, -6},
                new Object[]{new ResolvableInt(0x00000000, false), new Integer(0), StyleSheet.readerTextMediumSelectedFocused, StyleSheet.readerTextMediumSelectedPressed, AttributeMap.TRUE, new Insets(0, false), new Insets(0, false)});
        // Style: dashboard_exit_item
        StyleSheet.dashboardExitItem = new AttributeMap("dashboard_exit_item", 2049, StyleSheet.dashboardItemBlock, null,
                new short[]{6, -6, -17, -15, 149, 148, 147, 1, 292, 32713},
                new Object[]{"/exit_small.png", new Insets(1, true), new ResolvableInt(0x00cccccc, false), new Integer(0), new Integer(10), new Integer(8), new ResolvableInt(0x00000000, false), StyleSheet.menuItemFocused, StyleSheet.menuItemPressed, new Insets(0, false)});
        // Style: dashboard_about_item
        StyleSheet.dashboardAboutItem = new AttributeMap("dashboard_about_item", 2049, StyleSheet.dashboardItemBlock, null,
                new short[]{6, 1, 292, -6, -17, -15, 149, 148, 147, 32713},
                new Object[]{"/icon-about-16x16-white.png", StyleSheet.dashboardAboutItemFocused, StyleSheet.dashboardAboutItemPressed, new Insets(1, true), new ResolvableInt(0x00cccccc, false), new Integer(0), new Integer(10), new Integer(8), new ResolvableInt(0x00000000, false), new Insets(0, false)});
        // Style: about_logo
        StyleSheet.aboutLogo = new AttributeMap("about_logo", 0, new ColorBlock(new ResolvableInt(0x00ffffff, false)), null,
                new short[]{-6, 6, 316, 317, 32713, 1},
                new Object[]{new Insets(5, true), "/logo.mid.png", StyleSheet.item, StyleSheet.item, new Insets(0, false), StyleSheet.itemFocused});
        // Style: calendarday
        StyleSheet.calendarDay = new AttributeMap("calendarday", 2, new ColorBlock(new ResolvableInt(0x00fffacd, false)), null,
                new short[]{32713, -4, -10, -6, -17, -15, 226, 1, 292},
                new Object[]{new Insets(0, false), new Insets(1, false), new Insets(1, false), new Insets(1, false), new ResolvableInt(0x00000000, false), new Integer(0), new Insets(13, true), StyleSheet.calendarDayFocused, StyleSheet.calendarDayPressed});
        // Style: note_header
        StyleSheet.noteHeader = new AttributeMap("note_header", 0, null, null,
                new short[]{-12, -6, 359, 4, 1, 32713},
                new Object[]{new Insets(0, false), new Insets(0, false), AttributeMap.TRUE, new Integer(2), StyleSheet.noteHeaderFocused, new Insets(0, false)});
        // Style: plan_progress
        StyleSheet.planProgress = new AttributeMap("plan_progress", 2048, null, StyleSheet.sharedFrame,
                new short[]{359, 1, 292, -12, -6, -17, -15, 32713},
                new Object[]{AttributeMap.TRUE, StyleSheet.planProgressFocused, StyleSheet.planProgressPressed, new Insets(0, false), new Insets(3, true), new ResolvableInt(0x00000000, false), new Integer(0), new Insets(0, false)});
        // Style: reader_text_large
        StyleSheet.readerTextLarge = new AttributeMap("reader_text_large", 0, null, null,
                new short[]{-15, 1, 292, 32713, -6},
                new Object[]{new Integer(16), StyleSheet.readerTextLargeFocused, StyleSheet.readerTextLargePressed, new Insets(0, false), new Insets(0, false)});
        // Style: plan_progress_info_progress
        StyleSheet.planProgressInfoProgress = new AttributeMap("plan_progress_info_progress", 2048, null, StyleSheet.planFrame,
                new short[]{-15, 25, 18, 21, 226, 1, 32713, -6},
                new Object[]{new Integer(8), AttributeMap.FALSE, new ResolvableInt(0x0078ac48, false), new Integer(1), new Insets(20, true), StyleSheet.planProgressInfoProgressFocused, new Insets(0, false), new Insets(0, false)});
        // Style: options_reader_text_medium
        StyleSheet.optionsReaderTextMedium = new AttributeMap("options_reader_text_medium", 2048, null, StyleSheet.sharedFrame,
                new short[]{-17, -15, 1, 292, -12, -6, 32713},
                new Object[]{new ResolvableInt(0x00000000, false), new Integer(0), StyleSheet.optionsReaderTextMediumFocused, StyleSheet.optionsReaderTextMediumPressed, new Insets(0, false), new Insets(3, true), new Insets(0, false)});
        // Style: plan_progress_info_list
        StyleSheet.planProgressInfoList = new AttributeMap("plan_progress_info_list", 2048, null, null,
                new short[]{-11, -6, -9, 4, 359, 1, 32713},
                new Object[]{new Insets(2, true), new Insets(0, false), new Insets(1, true), new Integer(2), AttributeMap.TRUE, StyleSheet.planProgressInfoListFocused, new Insets(0, false)});
        // Style: popup_text
        StyleSheet.popupText = new AttributeMap("popup_text", 0, null, null,
                new short[]{-12, -6, -17, -15, 32713, 1},
                new Object[]{new Insets(0, false), new Insets(3, true), new ResolvableInt(0x00000000, false), new Integer(0), new Insets(0, false), StyleSheet.itemFocused});
        // Style: reader_text_small_selected
        StyleSheet.readerTextSmallSelected = new AttributeMap("reader_text_small_selected", 0, StyleSheet.selectedBlock, null,
                new short[]{-17, -15, 1, 292, 383, 32713, -6},
                new Object[]{new ResolvableInt(0x00000000, false), new Integer(8), StyleSheet.readerTextSmallSelectedFocused, StyleSheet.readerTextSmallSelectedPressed, AttributeMap.TRUE, new Insets(0, false), new Insets(0, false)});
        // Style: live_content_notice
        StyleSheet.liveContentNotice = new AttributeMap("live_content_notice", 0, null, null,
                new short[]{32713, -4, -17, -15, -6, 1},
                new Object[]{new Insets(0, false), new Insets(1, true), new ResolvableInt(0x00666666, false), new Integer(8), new Insets(0, false), StyleSheet.itemFocused});
        // Style: note
        StyleSheet.note = new AttributeMap("note", 2048, null, StyleSheet.sharedFrame,
                new short[]{359, 1, 292, -12, -6, -17, -15, 32713},
                new Object[]{AttributeMap.TRUE, StyleSheet.noteFocused, StyleSheet.notePressed, new Insets(0, false), new Insets(3, true), new ResolvableInt(0x00000000, false), new Integer(0), new Insets(0, false)});
        // Style: search_result_reference
        StyleSheet.searchResultReference = new AttributeMap("search_result_reference", 0, null, null,
                new short[]{-17, -15, 1, 32713, -6},
                new Object[]{new ResolvableInt(0x00666666, false), new Integer(8), StyleSheet.searchResultReferenceFocused, new Insets(0, false), new Insets(0, false)});
        // Style: logo
        StyleSheet.logo = new AttributeMap("logo", 3, null, null,
                new short[]{-6, 6, 397, 32713, 1},
                new Object[]{new Insets(2, true), "/logo.mid.png", StyleSheet.logoLandscape, new Insets(0, false), StyleSheet.itemFocused});
        // Style: note_view_header
        StyleSheet.noteViewHeader = new AttributeMap("note_view_header", 0, null, StyleSheet.noteViewFrame,
                new short[]{-12, -6, 359, 4, 1, 32713},
                new Object[]{new Insets(0, false), new Insets(3, true), AttributeMap.TRUE, new Integer(2), StyleSheet.noteHeaderFocused, new Insets(0, false)});
        // Style: dashboard_notes_item
        StyleSheet.dashboardNotesItem = new AttributeMap("dashboard_notes_item", 2099, null, null,
                new short[]{6, 7, 1, 32713, -6},
                new Object[]{"/icon-notes-3D.png", new Integer(2), StyleSheet.dashboardTableItemFocused, new Insets(0, false), new Insets(0, false)});
        // Style: button_disabled
        StyleSheet.buttonDisabled = new AttributeMap("button_disabled", 2051, new InsetGroup(new Widget[]{StyleSheet.buttonOuterLayer, StyleSheet.buttonMiddleLayer, StyleSheet.buttonInnerLayer}, new Insets[]{new Insets(2, false), new Insets(1, false), new Insets(0, false)}), null,
                new short[]{-17, -15, 32713, -7, -6, -8, 1, 292},
                new Object[]{new ResolvableInt(0x00666666, false), new Integer(0), new Insets(2, true), new Insets(3, true), new Insets(2, true), new Insets(3, true), StyleSheet.buttonFocused, StyleSheet.buttonPressed});
        // Style: base_screen
        StyleSheet.baseScreen = new AttributeMap("base_screen", 0, new ColorBlock(new ResolvableInt(0x00ffffff, false)), null,
                new short[]{316, 317, 32713, -6, 1},
                new Object[]{StyleSheet.item, StyleSheet.item, new Insets(0, false), new Insets(0, false), StyleSheet.itemFocused});
        // Style: plan_start_button
        StyleSheet.planStartButton = new AttributeMap("plan_start_button", 2051, new InsetGroup(new Widget[]{StyleSheet.planStartOuterLayer, StyleSheet.planStartMiddleLayer, StyleSheet.buttonInnerLayer}, new Insets[]{new Insets(2, false), new Insets(1, false), new Insets(0, false)}), null,
                new short[]{1, 292, 32713, -7, -6, -8, -17, -15},
                new Object[]{StyleSheet.buttonFocused, StyleSheet.buttonPressed, new Insets(2, true), new Insets(3, true), new Insets(2, true), new Insets(3, true), new ResolvableInt(0x00000000, false), new Integer(0)});
        // Style: textfield
        StyleSheet.textField = new AttributeMap("textfield", 2048, new InsetGroup(new Widget[]{StyleSheet.textFieldOuterLayer, StyleSheet.textFieldMiddleLayer, StyleSheet.textFieldInnerLayer}, new Insets[]{new Insets(2, false), new Insets(1, false), new Insets(0, false)}), null,
                new short[]{32713, -10, -7, -6, -8, -9, -17, -15, 3, 1},
                new Object[]{new Insets(2, true), new Insets(3, true), new Insets(2, true), new Insets(0, false), new Insets(2, true), new Insets(3, true), new ResolvableInt(0x00000000, false), new Integer(0), StyleSheet.label, StyleSheet.textFieldFocused});
        // Style: live_entry_text
        StyleSheet.liveEntryText = new AttributeMap("live_entry_text", 2048, null, null,
                new short[]{-12, -6, -14, -17, -15, 1, 292, 32713},
                new Object[]{new Insets(0, false), new Insets(3, true), new Integer(1), new ResolvableInt(0x00000000, false), new Integer(0), StyleSheet.liveEntryTextFocused, StyleSheet.liveEntryTextPressed, new Insets(0, false)});
        // Style: search_result
        StyleSheet.searchResult = new AttributeMap("search_result", 2048, null, StyleSheet.sharedFrame,
                new short[]{359, 1, 292, -12, -6, -17, -15, 32713},
                new Object[]{AttributeMap.TRUE, StyleSheet.planProgressFocused, StyleSheet.planProgressPressed, new Insets(0, false), new Insets(3, true), new ResolvableInt(0x00000000, false), new Integer(0), new Insets(0, false)});
        // Style: note_mode
        StyleSheet.noteMode = new AttributeMap("note_mode", 0, null, null,
                new short[]{32713, -4, -17, -15, 1, -6},
                new Object[]{new Insets(0, false), new Insets(1, true), new ResolvableInt(0x00666666, false), new Integer(8), StyleSheet.noteModeFocused, new Insets(0, false)});
        // Style: list_item
        StyleSheet.listItem = new AttributeMap("list_item", 2048, null, StyleSheet.sharedFrame,
                new short[]{-12, -6, -17, -15, 1, 292, 32713},
                new Object[]{new Insets(0, false), new Insets(3, true), new ResolvableInt(0x00000000, false), new Integer(0), StyleSheet.listItemFocused, StyleSheet.listItemPressed, new Insets(0, false)});
        // Style: dashboard_search_item
        StyleSheet.dashboardSearchItem = new AttributeMap("dashboard_search_item", 2049, StyleSheet.dashboardItemBlock, null,
                new short[]{6, 1, 292, -6, -17, -15, 149, 148, 147, 32713},
                new Object[]{"/icon-search-16x16-white.png", StyleSheet.dashboardSearchItemFocused, StyleSheet.dashboardSearchItemPressed, new Insets(1, true), new ResolvableInt(0x00cccccc, false), new Integer(0), new Integer(10), new Integer(8), new ResolvableInt(0x00000000, false), new Insets(0, false)});
        // Style: plan_progress_info_text
        StyleSheet.planProgressInfoText = new AttributeMap("plan_progress_info_text", 0, null, null,
                new short[]{-17, -15, 1, 32713, -6},
                new Object[]{new ResolvableInt(0x00666666, false), new Integer(8), StyleSheet.planProgressInfoTextFocused, new Insets(0, false), new Insets(0, false)});
        // Style: calendarweekday
        StyleSheet.calendarWeekday = new AttributeMap("calendarweekday", 3, null, null,
                new short[]{226, 32713, -4, -14, -6, 1},
                new Object[]{new Insets(13, true), new Insets(0, false), new Insets(1, false), new Integer(3), new Insets(0, false), StyleSheet.itemFocused});
        // Style: dashboard_table_item_container
        StyleSheet.dashboardTableItemContainer = new AttributeMap("dashboard_table_item_container", 51, null, null,
                new short[]{32713, -17, -15, 359, 7, 1, 292, -6},
                new Object[]{new Insets(2, false), new ResolvableInt(0x00000000, false), new Integer(0), AttributeMap.TRUE, new Integer(2), StyleSheet.dashboardTableItemContainerFocused, StyleSheet.dashboardTableItemContainerPressed, new Insets(0, false)});
        // Style: menubar
        StyleSheet.menubar = new AttributeMap("menubar", 0, StyleSheet.menubarBlock, StyleSheet.menubarFrame,
                new short[]{32713, -6, 1},
                new Object[]{new Insets(0, false), new Insets(0, false), StyleSheet.itemFocused});
        // Style: live_type
        StyleSheet.liveType = new AttributeMap("live_type", 0, null, null,
                new short[]{58, 32713, -6, 1},
                new Object[]{new Insets(3, true), new Insets(0, false), new Insets(0, false), StyleSheet.itemFocused});
        // Style: dashboard_bookmarks_item
        StyleSheet.dashboardBookmarksItem = new AttributeMap("dashboard_bookmarks_item", 2099, null, null,
                new short[]{6, 7, 1, 32713, -6},
                new Object[]{"/icon-bookmarks-3D.png", new Integer(2), StyleSheet.dashboardTableItemFocused, new Insets(0, false), new Insets(0, false)});
        // Style: dashboardscreen
        StyleSheet.dashboardScreen = new AttributeMap("dashboardscreen", 10288, new ColorBlock(new ResolvableInt(0x00ffffff, false)), null,
                new short[]{316, 317, 32713, -6, 1},
                new Object[]{StyleSheet.dashboardTopFrame, StyleSheet.item, new Insets(0, false), new Insets(0, false), StyleSheet.itemFocused});
        // Style: leftcommand
        StyleSheet.leftCommand = new AttributeMap("leftcommand", 1, null, null,
                new short[]{-10, -7, -6, -8, -9, -17, -15, 369, 292, 32713, 1},
                new Object[]{new Insets(2, true), new Insets(4, true), new Insets(0, false), new Insets(4, true), new Insets(2, true), new ResolvableInt(0x00cccccc, false), new Integer(0), new Integer(1), StyleSheet.leftCommandPressed, new Insets(0, false), StyleSheet.itemFocused});
        // Style: dashboard_reader_item
        StyleSheet.dashboardReaderItem = new AttributeMap("dashboard_reader_item", 2099, null, null,
                new short[]{6, 7, 1, 32713, -6},
                new Object[]{"/icon-reader-3D.png", new Integer(2), StyleSheet.dashboardTableItemFocused, new Insets(0, false), new Insets(0, false)});
        // Style: about_text
        StyleSheet.aboutText = new AttributeMap("about_text", 2048, null, null,
                new short[]{388, -12, -6, -17, -15, 32713, 1},
                new Object[]{new Integer(3), new Insets(0, false), new Insets(3, true), new ResolvableInt(0x00000000, false), new Integer(0), new Insets(0, false), StyleSheet.itemFocused});
        // Style: dashboard_table
        StyleSheet.dashboardTable = new AttributeMap("dashboard_table", 10288, null, null,
                new short[]{1, 397, 32713, -6},
                new Object[]{StyleSheet.dashboardTableHover, StyleSheet.dashboardTableLandscape, new Insets(0, false), new Insets(0, false)});
        // Style: spacer
        StyleSheet.spacer = new AttributeMap("spacer", 0, null, null,
                new short[]{144, 32713, -6, 1},
                new Object[]{new Insets(5, true), new Insets(0, false), new Insets(0, false), StyleSheet.itemFocused});
        // Style: plan_progress_title
        StyleSheet.planProgressTitle = new AttributeMap("plan_progress_title", 2560, null, null,
                new short[]{-17, -15, 1, 32713, -6},
                new Object[]{new ResolvableInt(0x00000000, false), new Integer(0), StyleSheet.planProgressTitleFocused, new Insets(0, false), new Insets(0, false)});
        // Style: text
        StyleSheet.text = new AttributeMap("text", 0, null, null,
                new short[]{-12, -6, -17, -15, 32713, 1},
                new Object[]{new Insets(0, false), new Insets(3, true), new ResolvableInt(0x00000000, false), new Integer(0), new Insets(0, false), StyleSheet.itemFocused});
        // Style: splash_screen
        StyleSheet.splashScreen = new AttributeMap("splash_screen", 10291, new ColorBlock(new ResolvableInt(0x00ffffff, false)), null,
                new short[]{316, 317, 32713, -6, 1},
                new Object[]{StyleSheet.item, StyleSheet.item, new Insets(0, false), new Insets(0, false), StyleSheet.itemFocused});
        // Style: loading_screen
        StyleSheet.loadingScreen = new AttributeMap("loading_screen", 10291, new ColorBlock(new ResolvableInt(0x00ffffff, false)), null,
                new short[]{316, 317, 32713, -6, 1},
                new Object[]{StyleSheet.item, StyleSheet.item, new Insets(0, false), new Insets(0, false), StyleSheet.itemFocused});
        // Style: menuitem
        StyleSheet.menuItem = new AttributeMap("menuitem", 2049, StyleSheet.dashboardItemBlock, null,
                new short[]{-6, -17, -15, 149, 148, 147, 1, 292, 32713},
                new Object[]{new Insets(1, true), new ResolvableInt(0x00cccccc, false), new Integer(0), new Integer(10), new Integer(8), new ResolvableInt(0x00000000, false), StyleSheet.menuItemFocused, StyleSheet.menuItemPressed, new Insets(0, false)});
        // Style: middlecommand
        StyleSheet.middleCommand = new AttributeMap("middlecommand", 3, null, null,
                new short[]{292, -10, -7, -6, -8, -9, -17, -15, 369, 32713, 1},
                new Object[]{StyleSheet.middleCommandPressed, new Insets(2, true), new Insets(4, true), new Insets(0, false), new Insets(4, true), new Insets(2, true), new ResolvableInt(0x00cccccc, false), new Integer(0), new Integer(1), new Insets(0, false), StyleSheet.itemFocused});
        // Style: plan_reference
        StyleSheet.planReference = new AttributeMap("plan_reference", 2048, null, null,
                new short[]{359, 1, 32713, -6},
                new Object[]{AttributeMap.TRUE, StyleSheet.planReferenceFocused, new Insets(0, false), new Insets(0, false)});
        // Style: reader_text_large_selected
        StyleSheet.readerTextLargeSelected = new AttributeMap("reader_text_large_selected", 0, StyleSheet.selectedBlock, null,
                new short[]{-17, -15, 1, 292, 383, 32713, -6},
                new Object[]{new ResolvableInt(0x00000000, false), new Integer(16), StyleSheet.readerTextLargeSelectedFocused, StyleSheet.readerTextLargeSelectedPressed, AttributeMap.TRUE, new Insets(0, false), new Insets(0, false)});
        // Style: reader_text_medium
        StyleSheet.readerTextMedium = new AttributeMap("reader_text_medium", 0, null, null,
                new short[]{-15, 1, 292, 32713, -6},
                new Object[]{new Integer(0), StyleSheet.readerTextMediumFocused, StyleSheet.readerTextMediumPressed, new Insets(0, false), new Insets(0, false)});
        // Style: live_content_title
        StyleSheet.liveContentTitle = new AttributeMap("live_content_title", 0, null, null,
                new short[]{-14, -17, -15, 369, 1, 32713, -6},
                new Object[]{new Integer(1), new ResolvableInt(0x00000000, false), new Integer(0), new Integer(2), StyleSheet.liveContentTitleFocused, new Insets(0, false), new Insets(0, false)});
        // Style: dashboard_plans_item
        StyleSheet.dashboardPlansItem = new AttributeMap("dashboard_plans_item", 2099, null, null,
                new short[]{6, 7, 1, 32713, -6},
                new Object[]{"/icon-readingplans-3D.png", new Integer(2), StyleSheet.dashboardTableItemFocused, new Insets(0, false), new Insets(0, false)});
        // Style: plan_list_item
        StyleSheet.planListItem = new AttributeMap("plan_list_item", 2048, null, StyleSheet.sharedFrame,
                new short[]{-10, -7, -8, -17, -15, 132, 3, 1, 292},
                new Object[]{new Insets(3, true), new Insets(3, true), new Insets(3, true), new ResolvableInt(0x00666666, false), new Integer(8), AttributeMap.TRUE, StyleSheet.planListItemLabel, StyleSheet.planListItemFocused, StyleSheet.planListItemPressed});
        // Style: about_screen
        StyleSheet.aboutScreen = new AttributeMap("about_screen", 2051, new ColorBlock(new ResolvableInt(0x00ffffff, false)), null,
                new short[]{316, 317, 32713, -6, 1},
                new Object[]{StyleSheet.item, StyleSheet.item, new Insets(0, false), new Insets(0, false), StyleSheet.itemFocused});
        // Style: dashboard_share_item
        StyleSheet.dashboardShareItem = new AttributeMap("dashboard_share_item", 2049, StyleSheet.dashboardItemBlock, null,
                new short[]{6, 1, 292, -6, -17, -15, 149, 148, 147, 32713},
                new Object[]{"/icon-share-16x16-white.png", StyleSheet.dashboardShareItemFocused, StyleSheet.dashboardShareItemPressed, new Insets(1, true), new ResolvableInt(0x00cccccc, false), new Integer(0), new Integer(10), new Integer(8), new ResolvableInt(0x00000000, false), new Insets(0, false)});
        // Style: calendarcurrentday
        StyleSheet.calendarCurrentDay = new AttributeMap("calendarcurrentday", 2, new ColorBlock(new ResolvableInt(0x0088ff88, false)), null,
                new short[]{1, 292, 32713, -4, -10, -6, -17, -15, 226},
                new Object[]{StyleSheet.calendarCurrentDayFocused, StyleSheet.calendarCurrentDayPressed, new Insets(0, false), new Insets(1, false), new Insets(1, false), new Insets(1, false), new ResolvableInt(0x00000000, false), new Integer(0), new Insets(13, true)});
        // Style: live_content
        StyleSheet.liveContent = new AttributeMap("live_content", 0, null, null,
                new short[]{-12, -6, 1},
                new Object[]{new Insets(0, false), new Insets(3, true), StyleSheet.liveContentFocused});
        // Style: calendar
        StyleSheet.calendar = new AttributeMap("calendar", 2051, null, null,
                new short[]{3, 480, 407, 1, 32713, -6},
                new Object[]{StyleSheet.calendarMonth, StyleSheet.calendarDayInvalid, StyleSheet.calendarDayInactive, StyleSheet.calendarFocused, new Insets(0, false), new Insets(0, false)});
    }
    
    /**
     * Builds nine more styles first and then puts the styles into StyleSheet.styles under their
     * names, so it must be called last. The nine read fields set by the two init steps:
     * rightcommand reads rightCommandPressed from initWidgetStyles, and checkbox reads
     * checkboxFocused from initBaseStyles. If it ran earlier, those nine and the map entries would
     * carry whatever the fields held then, possibly null. Each put stores the object the field
     * refers to at that moment, so reassigning a field afterwards does not change the map entry.
     */
    protected static final void registerStyles(){
        // Style: options_reader_text_small
        StyleSheet.optionsReaderTextSmall = new AttributeMap("options_reader_text_small", 2048, null, StyleSheet.sharedFrame,
                new short[]{-17, -15, 1, 292, -12, -6, 32713},
                new Object[]{new ResolvableInt(0x00000000, false), new Integer(8), StyleSheet.optionsReaderTextSmallFocused, StyleSheet.optionsReaderTextSmallPressed, new Insets(0, false), new Insets(3, true), new Insets(0, false)});
        // Style: search_header
        StyleSheet.searchHeader = new AttributeMap("search_header", 0, StyleSheet.searchHeaderBlock, null,
                new short[]{1, 32713, -6},
                new Object[]{StyleSheet.searchHeaderFocused, new Insets(0, false), new Insets(0, false)});
        // Style: browserinput
        StyleSheet.browserInput = new AttributeMap("browserinput", 2049, null, new BorderSpec(1987926, 1, 10, 10),
                new short[]{209, -6, 1},
                new Object[]{AttributeMap.FALSE, new Insets(2, false), StyleSheet.browserInputFoc});
        // Style: browserlink
        StyleSheet.browserLink = new AttributeMap("browserlink", 0, null, null,
                new short[]{209, -10, -8, -14, -17, 1},
                new Object[]{AttributeMap.FALSE, new Insets(1, false), new Insets(1, false), new Integer(1), new ResolvableInt(0x000000ff, false), StyleSheet.browserLinkFoc});
        // Style: dashboard_settings_item
        StyleSheet.dashboardSettingsItem = new AttributeMap("dashboard_settings_item", 2099, null, null,
                new short[]{6, 7, 1, 32713, -6},
                new Object[]{"/icon-settings-3D.png", new Integer(2), StyleSheet.dashboardTableItemFocused, new Insets(0, false), new Insets(0, false)});
        // Style: dashboard_live_item
        StyleSheet.dashboardLiveItem = new AttributeMap("dashboard_live_item", 2099, null, null,
                new short[]{6, 7, 1, 32713, -6},
                new Object[]{"/icon-live-3D.png", new Integer(2), StyleSheet.dashboardTableItemFocused, new Insets(0, false), new Insets(0, false)});
        // Style: rightcommand
        StyleSheet.rightCommand = new AttributeMap("rightcommand", 2, null, null,
                new short[]{292, -10, -7, -6, -8, -9, -17, -15, 369, 32713, 1},
                new Object[]{StyleSheet.rightCommandPressed, new Insets(2, true), new Insets(4, true), new Insets(0, false), new Insets(4, true), new Insets(2, true), new ResolvableInt(0x00cccccc, false), new Integer(0), new Integer(1), new Insets(0, false), StyleSheet.itemFocused});
        // Style: checkbox
        StyleSheet.checkbox = new AttributeMap("checkbox", 2096, null, StyleSheet.sharedFrame,
                new short[]{9, 10, 421, 1, 292, -12, -6, -17, -15, 32713},
                new Object[]{"/checked_mid.png", "/unchecked_mid.png", new Integer(1), StyleSheet.checkboxFocused, StyleSheet.checkboxPressed, new Insets(0, false), new Insets(3, true), new ResolvableInt(0x00000000, false), new Integer(0), new Insets(0, false)});
        // Style: options_reader_text_large
        StyleSheet.optionsReaderTextLarge = new AttributeMap("options_reader_text_large", 2048, null, StyleSheet.sharedFrame,
                new short[]{-17, -15, 1, 292, -12, -6, 32713},
                new Object[]{new ResolvableInt(0x00000000, false), new Integer(16), StyleSheet.optionsReaderTextLargeFocused, StyleSheet.optionsReaderTextLargePressed, new Insets(0, false), new Insets(3, true), new Insets(0, false)});
        // Register style objects.
        StyleSheet.styles.put("theme_day", StyleSheet.themeDay);
        // The live_type_* entries (qa, share, reference, notes, giving, prayer, info, poll and
        // link) all have int 0, no block or frame, and the single key 484. Only the ResolvableInt
        // under 484 tells them apart, so looking up the wrong name still returns a valid style
        // with a different value.
        StyleSheet.styles.put("live_type_qa", StyleSheet.liveTypeQa);
        // browseroptionitem, browsertext, browserchoicegroupexclusive, browserchoicegroupmultiple,
        // browsercheckbox, browserradio, browser and rssdescriptionalert each hold only 209 =
        // AttributeMap.FALSE, with int 0. These names therefore resolve to distinct objects with
        // equal contents.
        StyleSheet.styles.put("browseroptionitem", StyleSheet.browserOptionItem);
        // browsertext is the plain member of its family. The italic, bolditalic and bold variants
        // add -14 with 2, 3 and 1, bold also sets -17, and browsertextcode adds -16 with 32. All
        // of them keep 209 = FALSE first.
        StyleSheet.styles.put("browsertext", StyleSheet.browserText);
        // The string passed to put matches the first constructor argument of the style it stores.
        // Keeping the two equal when adding a style means a lookup by the style's own name finds
        // that object.
        StyleSheet.styles.put("browserchoicegroupexclusive", StyleSheet.browserChoiceGroupExclusive);
        // The only style using key -16. Its 32 is passed as new Integer because the value array is
        // Object[], and every integer value in these tables is boxed the same way.
        StyleSheet.styles.put("browsertextcode", StyleSheet.browserTextCode);
        // Every ResolvableInt in this file is built with false as its second argument, including
        // the one under this style's 484.
        StyleSheet.styles.put("live_type_share", StyleSheet.liveTypeShare);
        // browserchoicegroupexclusive and browserchoicegroupmultiple are plain 209 = FALSE maps.
        // browserchoicegrouppopup and its focused form additionally get a ColorBlock, and the
        // popup links the focused one under key 1.
        StyleSheet.styles.put("browserchoicegroupmultiple", StyleSheet.browserChoiceGroupMultiple);
        // The puts follow the construction order of initBaseStyles, except that default is moved
        // down to follow browserradio. Adding a style needs both a constructor call in the right
        // step and a put here.
        StyleSheet.styles.put("live_type_reference", StyleSheet.liveTypeReference);
        // title and title_list share the block value 0x003a3a39, StyleSheet.titleFrame, int 2049
        // and the same six pairs. title_list only prepends key 4 with Integer(2).
        StyleSheet.styles.put("title", StyleSheet.title);
        // Unlike the other 209-only browser styles, browseroption is built with int 2049 rather
        // than 0, the same value as title and browserinput. 2049 equals 2048 + 1.
        StyleSheet.styles.put("browseroption", StyleSheet.browserOption);
        // The only style with keys 119 and 120. Its ColorBlock value 0x00aaaaaa is the same one
        // theme_low uses under -17.
        StyleSheet.styles.put("scrollbar", StyleSheet.scrollbar);
        // Map keys are whole strings, so "browser" is a separate entry from browsertext and the
        // other names that start with it.
        StyleSheet.styles.put("browser", StyleSheet.browser);
        StyleSheet.styles.put("live_type_notes", StyleSheet.liveTypeNotes);
        StyleSheet.styles.put("live_type_giving", StyleSheet.liveTypeGiving);
        StyleSheet.styles.put("browsercheckbox", StyleSheet.browserCheckbox);
        StyleSheet.styles.put("live_type_prayer", StyleSheet.liveTypePrayer);
        StyleSheet.styles.put("live_type_info", StyleSheet.liveTypeInfo);
        // Holds -14 = 2, between browsertextbold (-14 = 1) and browsertextbolditalic (-14 = 3).
        // Since 1 + 2 = 3, the bolditalic value is the sum of the other two.
        StyleSheet.styles.put("browsertextitalic", StyleSheet.browserTextItalic);
        StyleSheet.styles.put("browserradio", StyleSheet.browserRadio);
        // default is the only style with empty key and value arrays. It carries just
        // StyleSheet.defaultBlock and defaultFrame as they stood when initBaseStyles ran, so a
        // lookup of "default" returns those two and no key/value pairs.
        StyleSheet.styles.put("default", StyleSheet.defaultStyle);
        StyleSheet.styles.put("live_type_poll", StyleSheet.liveTypePoll);
        StyleSheet.styles.put("browsertextbolditalic", StyleSheet.browserTextBoldItalic);
        // theme_low and theme_day swap values. theme_day pairs ColorBlock 0x00ffffff with -17 =
        // 0x00000000, while theme_low pairs ColorBlock 0x00000000 with -17 = 0x00aaaaaa. Both keep
        // int 0 and no frame.
        StyleSheet.styles.put("theme_low", StyleSheet.themeLow);
        // The only browsertext* style that also sets -17, to ResolvableInt 0x00000000. The italic
        // and bolditalic variants leave -17 out.
        StyleSheet.styles.put("browsertextbold", StyleSheet.browserTextBold);
        // Key 4 with Integer(2), which title_list adds to title's pairs, also appears in
        // note_header, note_view_header, plan_progress_info_list and live_entry, and in their
        // focused forms.
        StyleSheet.styles.put("title_list", StyleSheet.titleList);
        // Built on an InsetGroup whose layer array and Insets array each have two entries, matched
        // by position: notificationOuterLayer with Insets(1, false) and notificationInnerLayer
        // with Insets(0, false). Its 388 = 3 recurs only in about_version and about_text.
        StyleSheet.styles.put("notification", StyleSheet.notification);
        StyleSheet.styles.put("rssdescriptionalert", StyleSheet.rssDescriptionAlert);
        StyleSheet.styles.put("live_type_link", StyleSheet.liveTypeLink);
        // menufocused and menu set identical values: 58 = Insets(60, true), 59 = Insets(80, true)
        // and 32713 = Insets(1, true), with menuFrame. menu also has key 1 pointing back to this
        // object, so menu must be built after it.
        StyleSheet.styles.put("menufocused", StyleSheet.menuFocused);
        // Both plan_progress_info_text and plan_preview_progress_text hold this object under key
        // 1, so editing its constructor call changes what both point to.
        StyleSheet.styles.put("plan_progress_info_textfocused", StyleSheet.planProgressInfoTextFocused);
        // Shares StyleSheet.searchHeaderBlock with search_header, which is built in registerStyles
        // and points here under key 1.
        StyleSheet.styles.put("search_headerfocused", StyleSheet.searchHeaderFocused);
        // Equal in content to calendardaypressed: int 2, pressedBlock and the same seven pairs,
        // including the 226 = Insets(13, true) that each calendar*day* style here carries.
        StyleSheet.styles.put("calendarcurrentdaypressed", StyleSheet.calendarCurrentDayPressed);
        // Key 369 is 1 here, as in note_title, note_text, help, title_text and the command styles.
        // It is 2 in live_content_title and its focused form.
        StyleSheet.styles.put("note_titlefocused", StyleSheet.noteTitleFocused);
        // The six options_reader_text_* focused and pressed styles all use int 2048 and
        // sharedFrame. They differ only in block (focusedBlock or pressedBlock) and in -15: 16 for
        // large, 8 for small and 0 for medium.
        StyleSheet.styles.put("options_reader_text_large_focused", StyleSheet.optionsReaderTextLargeFocused);
        // options_reader_text_small holds this style under key 1. That style is built in
        // registerStyles, so it can read this field only because initBaseStyles has already run.
        StyleSheet.styles.put("options_reader_text_small_focused", StyleSheet.optionsReaderTextSmallFocused);
        // Uses StyleSheet.percentageFrame, while live_content_poll_result_percentage, which points
        // here by key 1, uses planFrame. Both keep 25 = FALSE, 18 = 0x0078ac48 and 21 = 1.
        StyleSheet.styles.put("live_content_poll_result_percentagefocused", StyleSheet.liveContentPollResultPercentageFocused);
        // button_pressed and button_focused share buttonInnerLayer as the innermost of three
        // layers, paired with Insets 2, 1 and 0; only the outer and middle layer fields differ.
        // button, button_disabled and plan_start_button all point here under key 292.
        StyleSheet.styles.put("button_pressed", StyleSheet.buttonPressed);
        // Each dashboard search, about or share focused and pressed style repeats its base item's
        // icon path under key 6, plus 149 = 10, 148 = 8 and 147 = 0x00ffffff. The base items
        // instead set 147 to 0x00000000 and use dashboardItemBlock.
        StyleSheet.styles.put("dashboard_search_itemfocused", StyleSheet.dashboardSearchItemFocused);
        StyleSheet.styles.put("options_reader_text_large_pressed", StyleSheet.optionsReaderTextLargePressed);
        // Its -17 is 0x00ffffff where note_text, which points here under key 1, has 0x00000000.
        // The other pairs match: -15 = 0, 369 = 1 and -4 = Insets(1, true).
        StyleSheet.styles.put("note_textfocused", StyleSheet.noteTextFocused);
        StyleSheet.styles.put("options_reader_text_medium_focused", StyleSheet.optionsReaderTextMediumFocused);
        // Holds the same pairs as plan_progress_info_list, including 359 = TRUE; the list only
        // adds key 1 pointing here.
        StyleSheet.styles.put("plan_progress_info_listfocused", StyleSheet.planProgressInfoListFocused);
        StyleSheet.styles.put("dashboard_about_itemfocused", StyleSheet.dashboardAboutItemFocused);
        // list_item_pressed and list_item_focused differ only in pressedBlock versus focusedBlock.
        // list_item, which has no block of its own, points to them under 292 and 1.
        StyleSheet.styles.put("list_item_pressed", StyleSheet.listItemPressed);
        // Built in initBaseStyles even though calendar and calendarfocused hold it under key 3. It
        // is the only style with keys 190 and 191, and both image paths start with a slash.
        StyleSheet.styles.put("calendarmonth", StyleSheet.calendarMonth);
        // The reader_text_*_selected focused styles use readerSelectedBlock, while the selected
        // pressed ones use readerPressedBlock, the same block as the unselected pressed styles.
        // Every selected form sets 383 = TRUE.
        StyleSheet.styles.put("reader_text_medium_selectedfocused", StyleSheet.readerTextMediumSelectedFocused);
        // note_pressed, note_focused, plan_progress_pressed and plan_progress_focused hold
        // identical pairs with sharedFrame: 359 = TRUE, -17 = 0x00ffffff, -15 = 0, -12, -6 and
        // 32713. Only the block differs between the focused and pressed forms.
        StyleSheet.styles.put("note_pressed", StyleSheet.notePressed);
        StyleSheet.styles.put("note_focused", StyleSheet.noteFocused);
        // reader_text_smallfocused sets 383 = TRUE, as reader_text_small and
        // reader_text_smallpressed do. The medium and large chains omit 383 in every unselected
        // state.
        StyleSheet.styles.put("reader_text_smallfocused", StyleSheet.readerTextSmallFocused);
        StyleSheet.styles.put("reader_text_medium_selectedpressed", StyleSheet.readerTextMediumSelectedPressed);
        StyleSheet.styles.put("dashboard_share_itempressed", StyleSheet.dashboardShareItemPressed);
        // Int 51 (48 + 3) is used here and in the pressed and base container styles, and by no
        // other style. The focused form lists -17 first with 0x00ffffff, while the pressed form
        // lists 32713 first and sets -17 to 0x00000000.
        StyleSheet.styles.put("dashboard_table_item_containerfocused", StyleSheet.dashboardTableItemContainerFocused);
        // Keeps -15 = 8 like search_result_reference, which points here by key 1. Only -17
        // changes, from 0x00666666 to 0x00ffffff.
        StyleSheet.styles.put("search_result_referencefocused", StyleSheet.searchResultReferenceFocused);
        // Registered as a style of its own, but also used as the 316 value of dashboardscreen,
        // where the other screen styles put item.
        StyleSheet.styles.put("dashboardtopframe", StyleSheet.dashboardTopFrame);
        // plan_progress_info_progress and plan_preview_progress both hold this object under key 1.
        // Their 226 values differ: Insets(20, true) and Insets(100, true) respectively.
        StyleSheet.styles.put("plan_progress_info_progressfocused", StyleSheet.planProgressInfoProgressFocused);
        StyleSheet.styles.put("reader_text_mediumfocused", StyleSheet.readerTextMediumFocused);
        // checkbox, checkboxpressed and checkbox_disabled hold the same two image paths as this
        // style, "/checked_mid.png" under 9 and "/unchecked_mid.png" under 10. All four use int
        // 2096 (2048 + 48) and 421 = 1.
        StyleSheet.styles.put("checkboxfocused", StyleSheet.checkboxFocused);
        StyleSheet.styles.put("options_reader_text_small_pressed", StyleSheet.optionsReaderTextSmallPressed);
        StyleSheet.styles.put("dashboard_share_itemfocused", StyleSheet.dashboardShareItemFocused);
        StyleSheet.styles.put("dashboard_table_item_containerpressed", StyleSheet.dashboardTableItemContainerPressed);
        StyleSheet.styles.put("reader_text_small_selectedfocused", StyleSheet.readerTextSmallSelectedFocused);
        // Like note_mode, which points to it under key 1, it sets -15 = 8 and -4 = Insets(1,
        // true); only -17 differs.
        StyleSheet.styles.put("note_modefocused", StyleSheet.noteModeFocused);
        // Both menuitem and dashboard_exit_item hold this style under key 1. Unlike the dashboard
        // focused item styles, it has no key-6 image.
        StyleSheet.styles.put("menuitemfocused", StyleSheet.menuItemFocused);
        StyleSheet.styles.put("dashboard_about_itempressed", StyleSheet.dashboardAboutItemPressed);
        // Widely shared: label, help, text, spacer, the command styles and every screen style
        // point to it under key 1 because they have no dedicated focused variant. Editing its
        // constructor call therefore changes the object all of them hold.
        StyleSheet.styles.put("itemfocused", StyleSheet.itemFocused);
        // live_entry_textpressed and live_entry_textfocused set -14 = 1 and differ only by block.
        // live_entry_text points to them under 292 and 1 and keeps -17 at 0x00000000.
        StyleSheet.styles.put("live_entry_textpressed", StyleSheet.liveEntryTextPressed);
        StyleSheet.styles.put("button_focused", StyleSheet.buttonFocused);
        // calendardayfocused and calendarcurrentdayfocused hold the same int, block and seven
        // pairs. calendarday and calendarcurrentday each point to their own object under key 1, so
        // the two can be edited apart.
        StyleSheet.styles.put("calendardayfocused", StyleSheet.calendarDayFocused);
        StyleSheet.styles.put("plan_progress_pressed", StyleSheet.planProgressPressed);
        // Holds only 359 = TRUE and two Insets(0, false) entries; plan_reference adds key 1
        // pointing here.
        StyleSheet.styles.put("plan_referencefocused", StyleSheet.planReferenceFocused);
        StyleSheet.styles.put("calendarcurrentdayfocused", StyleSheet.calendarCurrentDayFocused);
        StyleSheet.styles.put("list_item_focused", StyleSheet.listItemFocused);
        StyleSheet.styles.put("reader_text_large_selectedpressed", StyleSheet.readerTextLargeSelectedPressed);
        StyleSheet.styles.put("reader_text_large_selectedfocused", StyleSheet.readerTextLargeSelectedFocused);
        // Carries its own BorderSpec(1321040, 2, 10, 10) rather than a shared frame. browserinput,
        // built in registerStyles, uses BorderSpec(1987926, 1, 10, 10) and points here under key
        // 1.
        StyleSheet.styles.put("browserinputfoc", StyleSheet.browserInputFoc);
        // Unlike most focused styles here, it sets -17 to 0x00000000, the same as
        // live_content_title. The two therefore differ only in being separate objects linked by
        // key 1.
        StyleSheet.styles.put("live_content_titlefocused", StyleSheet.liveContentTitleFocused);
        StyleSheet.styles.put("reader_text_mediumpressed", StyleSheet.readerTextMediumPressed);
        StyleSheet.styles.put("reader_text_smallpressed", StyleSheet.readerTextSmallPressed);
        StyleSheet.styles.put("reader_text_largepressed", StyleSheet.readerTextLargePressed);
        StyleSheet.styles.put("reader_text_small_selectedpressed", StyleSheet.readerTextSmallSelectedPressed);
        // Matches browserlink except that its -17 is 0x00ff0000 instead of 0x000000ff and it has
        // no key 1. browserlink is built in registerStyles.
        StyleSheet.styles.put("browserlinkfoc", StyleSheet.browserLinkFoc);
        // All six int-2099 dashboard items (notes, bookmarks, reader, plans, settings and live)
        // hold this one object under key 1.
        StyleSheet.styles.put("dashboard_table_itemfocused", StyleSheet.dashboardTableItemFocused);
        StyleSheet.styles.put("dashboard_search_itempressed", StyleSheet.dashboardSearchItemPressed);
        // menuitem and dashboard_exit_item pair this style with menuitemfocused under 292 and 1;
        // the two differ only in block.
        StyleSheet.styles.put("menuitempressed", StyleSheet.menuItemPressed);
        // Holds -12 = Insets(0, false) and -6 = Insets(3, true), the same two pairs live_content
        // holds before its key 1.
        StyleSheet.styles.put("live_contentfocused", StyleSheet.liveContentFocused);
        // Its keys begin -17, -15 before 9, 10, while checkboxfocused begins 9, 10, so related
        // styles need not list keys in one order. Each value sits at the same position as its key.
        StyleSheet.styles.put("checkboxpressed", StyleSheet.checkboxPressed);
        // tickerpressed and tickerfocused share tickerFrame with ticker and set 35 = 1 and -6 =
        // Insets(2, false); ticker points to them under 292 and 1.
        StyleSheet.styles.put("tickerpressed", StyleSheet.tickerPressed);
        // note_header and note_view_header both hold this style under key 1, although
        // note_view_header uses noteViewFrame and -6 = Insets(3, true) where this style has
        // Insets(0, false).
        StyleSheet.styles.put("note_headerfocused", StyleSheet.noteHeaderFocused);
        // The only user of liveContentLinkBlock. live_content_link, which has no block, points
        // here under key 1.
        StyleSheet.styles.put("live_content_linkfocused", StyleSheet.liveContentLinkFocused);
        // Holds the same seven pairs as live_entry, including 381, 359 and 470 all set to TRUE and
        // the only -5 entries, Insets(3, true). live_entry adds key 1 pointing here.
        StyleSheet.styles.put("live_entryfocused", StyleSheet.liveEntryFocused);
        // calendarday, calendardayinactive and calendardayinactivefocused all hold this one object
        // under 292.
        StyleSheet.styles.put("calendardaypressed", StyleSheet.calendarDayPressed);
        // Int 2560 (2048 + 512), as on plan_progress_title, label and the plan_list_item_label
        // styles.
        StyleSheet.styles.put("plan_progress_titlefocused", StyleSheet.planProgressTitleFocused);
        // search_result holds this object under key 1 and plan_progress_pressed under 292, just as
        // plan_progress does, so those two names share their linked maps.
        StyleSheet.styles.put("plan_progress_focused", StyleSheet.planProgressFocused);
        StyleSheet.styles.put("live_entry_textfocused", StyleSheet.liveEntryTextFocused);
        StyleSheet.styles.put("tickerfocused", StyleSheet.tickerFocused);
        // Has the same pairs as search_result_text except -17, which is 0x00ffffff here and
        // 0x00000000 there; search_result_text links here by key 1.
        StyleSheet.styles.put("search_result_textfocused", StyleSheet.searchResultTextFocused);
        // Its ColorBlock value 0x00c0c0c0 differs from the popup's 0x00ffffff; both keep 209 =
        // FALSE.
        StyleSheet.styles.put("browserchoicegrouppopupfocused", StyleSheet.browserChoiceGroupPopupFocused);
        StyleSheet.styles.put("options_reader_text_medium_pressed", StyleSheet.optionsReaderTextMediumPressed);
        StyleSheet.styles.put("reader_text_largefocused", StyleSheet.readerTextLargeFocused);
        // reader_screen, alert, about_logo, base_screen, splash_screen, loading_screen and
        // about_screen hold this style under both 316 and 317; dashboardscreen holds it under 317
        // only.
        StyleSheet.styles.put("item", StyleSheet.item);
        // Uses StyleSheet.labelBlock and is the key-3 value of textfield and textfieldfocused. It
        // must exist before they are built, which initWidgetStyles ensures by creating it second.
        StyleSheet.styles.put("label", StyleSheet.label);
        // calendar and calendarfocused hold this style under key 480. It sets -17 to 0x00666666
        // and, unlike calendarday, has no block and no 292 entry.
        StyleSheet.styles.put("calendardayinvalid", StyleSheet.calendarDayInvalid);
        // The three *commandpressed styles share all ten pairs and differ only in the int: 1 for
        // left, 3 for middle and 2 for right, matching leftcommand, middlecommand and
        // rightcommand.
        StyleSheet.styles.put("leftcommandpressed", StyleSheet.leftCommandPressed);
        StyleSheet.styles.put("middlecommandpressed", StyleSheet.middleCommandPressed);
        // rightcommand reads this style, and rightcommand is built in registerStyles. It is the
        // only widget-step style that registerStyles reads while constructing.
        StyleSheet.styles.put("rightcommandpressed", StyleSheet.rightCommandPressed);
        // plan_list_item holds this style under key 3. It sets -17 to 0x00000000, while the
        // label_focused and label_pressed variants both use 0x00ffffff and otherwise hold equal
        // pairs.
        StyleSheet.styles.put("plan_list_item_label", StyleSheet.planListItemLabel);
        // Keeps ColorBlock 0x00fffacd, the value calendarday and calendardayinactive also use, and
        // has no key 1 of its own; calendardayinactive points here under 1.
        StyleSheet.styles.put("calendardayinactivefocused", StyleSheet.calendarDayInactiveFocused);
        // dashboard_table_hover and its landscape twin have the same int, 10288 (8192 + 2048 +
        // 48), and the same pairs. dashboard_table points to the first under 1 and to
        // dashboard_tablelandscape under 397, which points to the landscape hover under 1.
        StyleSheet.styles.put("dashboard_table_hover", StyleSheet.dashboardTableHover);
        // logo reaches this style under key 397. Both use int 3, "/logo.mid.png" under key 6 and
        // -6 = Insets(2, true); about_logo uses the same image with Insets(5, true).
        StyleSheet.styles.put("logolandscape", StyleSheet.logoLandscape);
        StyleSheet.styles.put("plan_list_item_label_focused", StyleSheet.planListItemLabelFocused);
        StyleSheet.styles.put("plan_list_item_label_pressed", StyleSheet.planListItemLabelPressed);
        // Holds plan_list_item_label_focused under key 3, so the focused item has its own label
        // style. plan_list_itempressed does the same with the pressed label.
        StyleSheet.styles.put("plan_list_itemfocused", StyleSheet.planListItemFocused);
        // plan_preview_subscription holds this style under key 3. Both set -15 = 8, with -17 =
        // 0x00666666 here and 0x00000000 on the parent.
        StyleSheet.styles.put("plan_preview_subscription_label", StyleSheet.planPreviewSubscriptionLabel);
        StyleSheet.styles.put("dashboard_table_hover_landscape", StyleSheet.dashboardTableHoverLandscape);
        // Its InsetGroup keeps textFieldOuterLayer but uses textFieldFocusedMiddleLayer and
        // textFieldFocusedInnerLayer for the other two layers. textfield points here under key 1,
        // and both hold label under key 3.
        StyleSheet.styles.put("textfieldfocused", StyleSheet.textFieldFocused);
        StyleSheet.styles.put("plan_list_itempressed", StyleSheet.planListItemPressed);
        // calendar and calendarfocused hold this style under key 407. Its key 1 leads to
        // calendardayinactivefocused, whose 292 again names calendardaypressed, so
        // calendardaypressed is reachable from here by two paths.
        StyleSheet.styles.put("calendardayinactive", StyleSheet.calendarDayInactive);
        StyleSheet.styles.put("dashboard_tablelandscape", StyleSheet.dashboardTableLandscape);
        // Int 10240 (8192 + 2048) is used by no other style. calendar points here under key 1, and
        // both give keys 3, 480 and 407 the same three objects.
        StyleSheet.styles.put("calendarfocused", StyleSheet.calendarFocused);
        // Uses the 0x003a3a39 value and StyleSheet.titleFrame like title and title_list, but
        // through its own new ColorBlock, so the block objects are distinct.
        StyleSheet.styles.put("logo_container", StyleSheet.logoContainer);
        // The only style with -14 = 4. Its -17 of 0x000000ff is also used by browserlink.
        StyleSheet.styles.put("live_content_link", StyleSheet.liveContentLink);
        StyleSheet.styles.put("search_result_text", StyleSheet.searchResultText);
        // Holds a new AnimationSpec under 39 and 100 under 368. Under 367 it holds one string
        // listing twelve names, loader.0.png to loader.11.png, separated by a comma and a space
        // and without the leading slash the other image paths have.
        StyleSheet.styles.put("loading_gauge", StyleSheet.loadingGauge);
        StyleSheet.styles.put("browserchoicegrouppopup", StyleSheet.browserChoiceGroupPopup);
        // Sets -17 = 0x00000000 and -15 = 8 and links reader_text_smallfocused and
        // reader_text_smallpressed under 1 and 292. reader_text_medium and reader_text_large set
        // only -15 (0 and 16) and leave -17 out.
        StyleSheet.styles.put("reader_text_small", StyleSheet.readerTextSmall);
        StyleSheet.styles.put("help", StyleSheet.help);
        // The only unfocused style with tickerFrame and key 35. Its keys start 35, -6, while its
        // focused and pressed forms start -14, -17.
        StyleSheet.styles.put("ticker", StyleSheet.ticker);
        StyleSheet.styles.put("plan_preview_subscription", StyleSheet.planPreviewSubscription);
        // button_disabled uses the same three layer fields and the same focused and pressed links
        // as button. It differs in -17 (0x00666666 against 0x00000000) and in key order, and each
        // builds its own InsetGroup and arrays.
        StyleSheet.styles.put("button", StyleSheet.button);
        // Int 1024 is used by no other style. It sets -17 = 0x00ffffff like title, with 369 = 1.
        StyleSheet.styles.put("title_text", StyleSheet.titleText);
        // about_version and about_text hold the same pairs with 388 = 3 and int 2048. They differ
        // only in -15: 8 here and 0 in about_text.
        StyleSheet.styles.put("about_version", StyleSheet.aboutVersion);
        // Links the same checkboxfocused and checkboxpressed objects as checkbox. Its own values
        // differ in -17 = 0x00666666, and like checkbox it has no block.
        StyleSheet.styles.put("checkbox_disabled", StyleSheet.checkboxDisabled);
        StyleSheet.styles.put("live_content_poll_result_percentage", StyleSheet.liveContentPollResultPercentage);
        StyleSheet.styles.put("live_entry", StyleSheet.liveEntry);
        StyleSheet.styles.put("plan_preview_progress_text", StyleSheet.planPreviewProgressText);
        // Holds a new PlaceholderSpec under key 39, the key loading_gauge uses for its
        // AnimationSpec; no other style sets 39.
        StyleSheet.styles.put("reader_screen", StyleSheet.readerScreen);
        // Int 4128 (4096 + 32) appears only here. This is also the only style with key 116, set to
        // TRUE.
        StyleSheet.styles.put("alert", StyleSheet.alert);
        StyleSheet.styles.put("menu", StyleSheet.menu);
        // Uses planFrame and 226 = Insets(100, true), the largest 226 value here.
        // plan_progress_info_progress uses 20 and the calendar day styles use 13.
        StyleSheet.styles.put("plan_preview_progress", StyleSheet.planPreviewProgress);
        // live_content_text and live_content_notice share their keys and order. The notice sets
        // -17 to 0x00666666 and -15 to 8, where the text has 0x00000000 and 0.
        StyleSheet.styles.put("live_content_text", StyleSheet.liveContentText);
        StyleSheet.styles.put("note_title", StyleSheet.noteTitle);
        StyleSheet.styles.put("note_text", StyleSheet.noteText);
        // The three reader_text_*_selected styles use StyleSheet.selectedBlock, not the
        // readerSelectedBlock of their focused forms. They differ only in -15: 0, 8 and 16.
        StyleSheet.styles.put("reader_text_medium_selected", StyleSheet.readerTextMediumSelected);
        // The only dashboard item with "/exit_small.png" and with menuitemfocused and
        // menuitempressed under 1 and 292. The search, about and share items point to their own
        // focused and pressed styles.
        StyleSheet.styles.put("dashboard_exit_item", StyleSheet.dashboardExitItem);
        StyleSheet.styles.put("dashboard_about_item", StyleSheet.dashboardAboutItem);
        StyleSheet.styles.put("about_logo", StyleSheet.aboutLogo);
        // calendarday has ColorBlock 0x00fffacd, while calendarcurrentday uses 0x0088ff88. Each
        // links its own focused style and a pressed style with identical pairs.
        StyleSheet.styles.put("calendarday", StyleSheet.calendarDay);
        StyleSheet.styles.put("note_header", StyleSheet.noteHeader);
        StyleSheet.styles.put("plan_progress", StyleSheet.planProgress);
        StyleSheet.styles.put("reader_text_large", StyleSheet.readerTextLarge);
        StyleSheet.styles.put("plan_progress_info_progress", StyleSheet.planProgressInfoProgress);
        // Built in initWidgetStyles, while the small and large variants are built in
        // registerStyles. All three share sharedFrame, int 2048, -17 = 0x00000000 and links under
        // 1 and 292.
        StyleSheet.styles.put("options_reader_text_medium", StyleSheet.optionsReaderTextMedium);
        StyleSheet.styles.put("plan_progress_info_list", StyleSheet.planProgressInfoList);
        // popup_text and text are separate objects with the same int, keys and values in the same
        // order.
        StyleSheet.styles.put("popup_text", StyleSheet.popupText);
        StyleSheet.styles.put("reader_text_small_selected", StyleSheet.readerTextSmallSelected);
        StyleSheet.styles.put("live_content_notice", StyleSheet.liveContentNotice);
        // note, plan_progress and search_result share int 2048, sharedFrame and identical pairs
        // apart from what they hold under 1 and 292.
        StyleSheet.styles.put("note", StyleSheet.note);
        StyleSheet.styles.put("search_result_reference", StyleSheet.searchResultReference);
        StyleSheet.styles.put("logo", StyleSheet.logo);
        StyleSheet.styles.put("note_view_header", StyleSheet.noteViewHeader);
        // Each int-2099 dashboard item holds its icon path under key 6, 7 = 2, two Insets(0,
        // false) entries and the shared dashboard_table_itemfocused under key 1. None has a 292
        // entry.
        StyleSheet.styles.put("dashboard_notes_item", StyleSheet.dashboardNotesItem);
        StyleSheet.styles.put("button_disabled", StyleSheet.buttonDisabled);
        // base_screen, splash_screen, loading_screen and about_screen hold the same five pairs and
        // a ColorBlock of 0x00ffffff. They differ only in the int: 0, 10291, 10291 and 2051.
        StyleSheet.styles.put("base_screen", StyleSheet.baseScreen);
        // Builds its InsetGroup from planStartOuterLayer, planStartMiddleLayer and the shared
        // buttonInnerLayer. Its links are button_focused and button_pressed, whose groups use the
        // button layer fields.
        StyleSheet.styles.put("plan_start_button", StyleSheet.planStartButton);
        StyleSheet.styles.put("textfield", StyleSheet.textField);
        StyleSheet.styles.put("live_entry_text", StyleSheet.liveEntryText);
        StyleSheet.styles.put("search_result", StyleSheet.searchResult);
        StyleSheet.styles.put("note_mode", StyleSheet.noteMode);
        StyleSheet.styles.put("list_item", StyleSheet.listItem);
        StyleSheet.styles.put("dashboard_search_item", StyleSheet.dashboardSearchItem);
        StyleSheet.styles.put("plan_progress_info_text", StyleSheet.planProgressInfoText);
        // Has int 3, -14 = 3 and -4 = Insets(1, false), with no block. calendar and
        // calendarfocused do not hold it; their keys 3, 480 and 407 name the month, invalid and
        // inactive day styles.
        StyleSheet.styles.put("calendarweekday", StyleSheet.calendarWeekday);
        StyleSheet.styles.put("dashboard_table_item_container", StyleSheet.dashboardTableItemContainer);
        // The only user of StyleSheet.menubarBlock and menubarFrame, read at the moment
        // initWidgetStyles ran.
        StyleSheet.styles.put("menubar", StyleSheet.menubar);
        // Sets 58 = Insets(3, true), the key that menu and menufocused set to Insets(60, true).
        StyleSheet.styles.put("live_type", StyleSheet.liveType);
        StyleSheet.styles.put("dashboard_bookmarks_item", StyleSheet.dashboardBookmarksItem);
        // Int 10288, as on the dashboard_table styles. It is the only screen style whose 316 value
        // is not item.
        StyleSheet.styles.put("dashboardscreen", StyleSheet.dashboardScreen);
        // The command styles keep itemFocused under 1 and their *commandpressed style under 292.
        // Their -17 is 0x00cccccc, against 0x00ffffff in the pressed forms.
        StyleSheet.styles.put("leftcommand", StyleSheet.leftCommand);
        StyleSheet.styles.put("dashboard_reader_item", StyleSheet.dashboardReaderItem);
        StyleSheet.styles.put("about_text", StyleSheet.aboutText);
        StyleSheet.styles.put("dashboard_table", StyleSheet.dashboardTable);
        // The only style with key 144, set to Insets(5, true).
        StyleSheet.styles.put("spacer", StyleSheet.spacer);
        // Int 2560 with -17 = 0x00000000. Its focused form keeps the int and switches -17 to
        // 0x00ffffff.
        StyleSheet.styles.put("plan_progress_title", StyleSheet.planProgressTitle);
        StyleSheet.styles.put("text", StyleSheet.text);
        StyleSheet.styles.put("splash_screen", StyleSheet.splashScreen);
        StyleSheet.styles.put("loading_screen", StyleSheet.loadingScreen);
        // Holds the same pairs in the same order as dashboard_exit_item, minus the key-6 image,
        // with dashboardItemBlock and -17 = 0x00cccccc.
        StyleSheet.styles.put("menuitem", StyleSheet.menuItem);
        // middlecommand and rightcommand list 292 first, while leftcommand puts it near the end.
        // Key positions vary, but each value sits at its key's index.
        StyleSheet.styles.put("middlecommand", StyleSheet.middleCommand);
        StyleSheet.styles.put("plan_reference", StyleSheet.planReference);
        StyleSheet.styles.put("reader_text_large_selected", StyleSheet.readerTextLargeSelected);
        // Holds only -15 = 0, its focused and pressed links and two Insets. reader_text_large has
        // the same pairs with -15 = 16.
        StyleSheet.styles.put("reader_text_medium", StyleSheet.readerTextMedium);
        StyleSheet.styles.put("live_content_title", StyleSheet.liveContentTitle);
        StyleSheet.styles.put("dashboard_plans_item", StyleSheet.dashboardPlansItem);
        // Like its focused and pressed forms, it has no 32713 or -6 entry and sets 132 = TRUE. It
        // holds the plain label style under key 3.
        StyleSheet.styles.put("plan_list_item", StyleSheet.planListItem);
        StyleSheet.styles.put("about_screen", StyleSheet.aboutScreen);
        StyleSheet.styles.put("dashboard_share_item", StyleSheet.dashboardShareItem);
        StyleSheet.styles.put("calendarcurrentday", StyleSheet.calendarCurrentDay);
        StyleSheet.styles.put("live_content", StyleSheet.liveContent);
        // calendar's int is 2051, where calendarfocused has 10240. calendar adds key 1 pointing to
        // calendarfocused.
        StyleSheet.styles.put("calendar", StyleSheet.calendar);
        // options_reader_text_small is the first of the nine styles built in this method, and
        // their puts come after every put for the two init steps.
        StyleSheet.styles.put("options_reader_text_small", StyleSheet.optionsReaderTextSmall);
        StyleSheet.styles.put("search_header", StyleSheet.searchHeader);
        // Holds browserInputFoc from initBaseStyles under key 1. Its -6 is Insets(2, false),
        // against Insets(1, false) on the focused form.
        StyleSheet.styles.put("browserinput", StyleSheet.browserInput);
        StyleSheet.styles.put("browserlink", StyleSheet.browserLink);
        // Built in this method rather than in initWidgetStyles, yet like the other int-2099 items
        // it reads only dashboardTableItemFocused, which exists once initBaseStyles has run.
        StyleSheet.styles.put("dashboard_settings_item", StyleSheet.dashboardSettingsItem);
        StyleSheet.styles.put("dashboard_live_item", StyleSheet.dashboardLiveItem);
        StyleSheet.styles.put("rightcommand", StyleSheet.rightCommand);
        // checkbox sets -17 to 0x00000000 where checkbox_disabled has 0x00666666. Both hold
        // checkboxfocused and checkboxpressed under 1 and 292.
        StyleSheet.styles.put("checkbox", StyleSheet.checkbox);
        // Like options_reader_text_small, it is built in this method from focused and pressed
        // styles made by initBaseStyles, and it sets -15 to 16.
        StyleSheet.styles.put("options_reader_text_large", StyleSheet.optionsReaderTextLarge);
        StyleSheet.styles.put("help", StyleSheet.help);
    }
}
