package unnamed;

/**
 * Every command here is built when this class first loads, and each one calls Strings.get at that
 * moment, so the string table must be ready before any field of this class is touched.
 */
public class Commands {

   /**
    * The same object is also published as defaultFontOption, so anything done to one name shows
    * through the other.
    */
   public static final LabeledCommand bibleFontOption = new LabeledCommand(Strings.get(146).trim(), 8, 0);

   public static final LabeledCommand verseFontOption = new LabeledCommand(Strings.get(151).trim(), 8, 0);

   public static final LabeledCommand maxHistoryOption = new LabeledCommand(Strings.get(140).trim(), 7, 99999);

   public static final LabeledCommand nightModeOption = new LabeledCommand(Strings.get(144).trim(), 1, 0);

   public static final LabeledCommand autoScrollOption = new LabeledCommand(Strings.get(145).trim(), 1, 1);
   /**
    * fontSizeOption and fontStyleOption take their label from the same string index but are
    * separate objects with different second and third arguments.
    */
   public static final LabeledCommand fontSizeOption = new LabeledCommand(Strings.get(147).trim(), 8, 3);
   public static final LabeledCommand fontStyleOption = new LabeledCommand(Strings.get(147).trim(), 1, 3);
   public static final LabeledCommand colorOption = new LabeledCommand(Strings.get(154).trim(), 4, 3);
   public static final LabeledCommand spacingOption = new LabeledCommand(Strings.get(141).trim(), 2, 3);
   public static final LabeledCommand marginOption = new LabeledCommand(Strings.get(137).trim(), 1, 3);
   public static final LabeledCommand lastBookOption = new LabeledCommand(Strings.get(22).trim(), 2, 99999);
   public static final LabeledCommand lastChapterOption = new LabeledCommand(Strings.get(155).trim(), 2, 99999);
   public static final LabeledCommand lastVerseOption = new LabeledCommand(Strings.get(136).trim(), 2, 99999);
   public static final LabeledCommand searchHistoryOption = new LabeledCommand(Strings.get(143).trim(), 4, 99999);
   /**
    * This is an alias, not a new command, so relabeling bibleFontOption below also relabels it.
    */
   public static final LabeledCommand defaultFontOption = Commands.bibleFontOption;
   /**
    * The second and third constructor arguments are kept exactly as given; initOptionValues
    * changes only the labels.
    */
   public static final LabeledCommand languageOption = new LabeledCommand(Strings.get(9).trim(), 1, 99999);
   public static final LabeledCommand localeOption = new LabeledCommand(Strings.get(10).trim(), 1, 99999);
   public static final LabeledCommand versionOption = new LabeledCommand(Strings.get(0).trim(), 1, 99999);

   public static final LabeledCommand translationOption = new LabeledCommand(Strings.get(2).trim(), 1, 99999);
   public static final LabeledCommand bookmarkOption = new LabeledCommand(Strings.get(8).trim(), 1, 99999);
   public static final LabeledCommand soundOption = new LabeledCommand(Strings.get(207).trim(), 1, 0);
   public static final LabeledCommand vibrateOption = new LabeledCommand(Strings.get(208).trim(), 1, 1);
   public static final LabeledCommand keyMapOption = new LabeledCommand(Strings.get(201).trim(), 8, 2);
   public static final LabeledCommand volumeOption = new LabeledCommand(Strings.get(202).trim(), 1, 1000);
   public static final LabeledCommand brightnessOption = new LabeledCommand(Strings.get(206).trim(), 1, 1001);
   public static final LabeledCommand timeoutOption = new LabeledCommand(Strings.get(203).trim(), 1, 1002);
   public static final LabeledCommand selectionOption = new LabeledCommand(Strings.get(205).trim(), 1, 1000);
   public static final LabeledCommand highlightOption = new LabeledCommand(Strings.get(204).trim(), 1, 1003);
   public static final LabeledCommand startupOption = new LabeledCommand(Strings.get(91).trim(), 1, 0);
   public static final LabeledCommand exitOption = new LabeledCommand(Strings.get(92).trim(), 1, 1);
   public static final LabeledCommand backOption = new LabeledCommand(Strings.get(105).trim(), 1, 1);
   public static final LabeledCommand menuOption = new LabeledCommand(Strings.get(102).trim(), 1, 0);
   public static final LabeledCommand helpOption = new LabeledCommand(Strings.get(106).trim(), 1, 1);
   public static final LabeledCommand aboutOption = new LabeledCommand(Strings.get(94).trim(), 1, 1);
   public static final LabeledCommand updateOption = new LabeledCommand(Strings.get(86).trim(), 1, 1);
   public static final LabeledCommand shareOption = new LabeledCommand(Strings.get(16).trim(), 8, 0);
   public static final LabeledCommand noteOption = new LabeledCommand(Strings.get(81).trim(), 1, 99999);
   public static final LabeledCommand tagOption = new LabeledCommand(Strings.get(66).trim(), 1, 99999);
   public static final LabeledCommand filterOption = new LabeledCommand(Strings.get(70).trim(), 1, 99999);
   public static final LabeledCommand sortOption = new LabeledCommand(Strings.get(69).trim(), 1, 99999);
   public static final LabeledCommand groupOption = new LabeledCommand(Strings.get(67).trim(), 1, 99999);
   public static final LabeledCommand dateOption = new LabeledCommand(Strings.get(118).trim(), 8, 99999);
   public static final LabeledCommand pathOption = new LabeledCommand(Strings.get(76).trim(), 1, 99999);
   public static final LabeledCommand separatorOption = new LabeledCommand(Strings.get(75).trim(), 1, 99999);
   /**
    * headerOption and footerOption share one label index, as do titleOption and subtitleOption
    * below; they remain distinct objects.
    */
   public static final LabeledCommand headerOption = new LabeledCommand(Strings.get(48).trim(), 8, 99999);
   public static final LabeledCommand footerOption = new LabeledCommand(Strings.get(48).trim(), 8, 99999);
   public static final LabeledCommand titleOption = new LabeledCommand(Strings.get(47).trim(), 8, 99999);
   public static final LabeledCommand subtitleOption = new LabeledCommand(Strings.get(47).trim(), 1, 99999);
   public static final LabeledCommand captionOption = new LabeledCommand(Strings.get(57).trim(), 8, 99999);
   public static final LabeledCommand labelOption = new LabeledCommand(Strings.get(58).trim(), 1, 99999);
   public static final LabeledCommand iconOption = new LabeledCommand(Strings.get(53).trim(), 1, 99999);

   public static final LabeledCommand imageOption = new LabeledCommand(Strings.get(52).trim(), 8, 99999);
   public static final LabeledCommand previewOption = new LabeledCommand(Strings.get(65).trim(), 1, 1000);
   public static final LabeledCommand SAVE_REFERENCES = new LabeledCommand(Strings.get(4).trim(), 1, 99999);

   // The names the screens use, as aliases of the commands above (same objects, relabelled below).
   public static final LabeledCommand BACK = lastChapterOption;
   public static final LabeledCommand backCommand = lastChapterOption;
   public static final LabeledCommand CANCEL = lastVerseOption;
   public static final LabeledCommand SELECT = bibleFontOption;
   public static final LabeledCommand selectCommand = bibleFontOption;
   public static final LabeledCommand DESELECT = verseFontOption;
   public static final LabeledCommand yesCommand = colorOption;
   public static final LabeledCommand CONFIRM = colorOption;
   public static final LabeledCommand VIEW = colorOption;
   public static final LabeledCommand noCommand = spacingOption;
   public static final LabeledCommand confirmCommand = searchHistoryOption;
   public static final LabeledCommand menuCommand = maxHistoryOption;
   public static final LabeledCommand CLOSE = lastBookOption;
   public static final LabeledCommand closeCommand = lastBookOption;
   public static final LabeledCommand SHARE = fontStyleOption;
   public static final LabeledCommand shareCommand = translationOption;
   public static final LabeledCommand aboutCommand = versionOption;
   public static final LabeledCommand searchCommand = bookmarkOption;
   public static final LabeledCommand rateCommand = localeOption;
   public static final LabeledCommand SHOW_ALL = pathOption;
   public static final LabeledCommand SHOW_MINE = separatorOption;
   public static final LabeledCommand FILTER_DRAFT = groupOption;
   public static final LabeledCommand FILTER_PRIVATE = sortOption;
   public static final LabeledCommand FILTER_PUBLIC = previewOption;
   public static final LabeledCommand FILTER_ALL = tagOption;
   public static final LabeledCommand FILTER = filterOption;
   public static final LabeledCommand RELOAD = aboutOption;
   public static final LabeledCommand MORE = updateOption;
   public static final LabeledCommand CREATE = noteOption;
   public static final LabeledCommand EDIT = titleOption;
   public static final LabeledCommand DELETE = headerOption;
   public static final LabeledCommand DETAILS = footerOption;
   public static final LabeledCommand REMOVE = captionOption;
   public static final LabeledCommand CREATE_NOTE = iconOption;
   public static final LabeledCommand COPY = labelOption;
   public static final LabeledCommand NEXT_PAGE = nightModeOption;
   public static final LabeledCommand PREVIOUS_PAGE = autoScrollOption;
   public static final LabeledCommand NEXT_DAY = menuOption;
   public static final LabeledCommand NEXT_CHAPTER = menuOption;
   public static final LabeledCommand PREVIOUS_DAY = helpOption;
   public static final LabeledCommand PREVIOUS_CHAPTER = helpOption;
   public static final LabeledCommand NEXT_PLAN_DAY = startupOption;
   public static final LabeledCommand NEXT_ITEM = startupOption;
   public static final LabeledCommand KEY_NEXT = startupOption;
   public static final LabeledCommand PREVIOUS_PLAN_DAY = exitOption;
   public static final LabeledCommand PREVIOUS_ITEM = exitOption;
   public static final LabeledCommand KEY_PREVIOUS = exitOption;
   public static final LabeledCommand GO_TO = soundOption;
   public static final LabeledCommand NAVIGATE = soundOption;
   public static final LabeledCommand GO_TO_DAYS = volumeOption;
   public static final LabeledCommand OPEN_BOOKS = volumeOption;
   public static final LabeledCommand GO_TO_PLANS = brightnessOption;
   public static final LabeledCommand OPEN_VERSIONS = brightnessOption;
   public static final LabeledCommand GO_TO_START = timeoutOption;
   public static final LabeledCommand OPEN_SEARCH = timeoutOption;
   public static final LabeledCommand GO_TO_PLAN = highlightOption;
   public static final LabeledCommand OPEN_OPTIONS = highlightOption;
   public static final LabeledCommand ACCOUNT = vibrateOption;
   public static final LabeledCommand OPEN_READER = selectionOption;
   public static final LabeledCommand BOOKMARK = backOption;

   /**
    * Reads every label from Strings again and sets it on the existing objects, so a later change
    * to the string table reaches commands already handed out. Identity and constructor values stay
    * the same, so references held elsewhere remain valid.
    */
   public static void initOptionValues() {

      // Labels are trimmed here just as they are in the constructors, so stray whitespace in the
      // table never reaches a label.
      bibleFontOption.setLabel(Strings.get(146).trim());
      verseFontOption.setLabel(Strings.get(151).trim());
      maxHistoryOption.setLabel(Strings.get(140).trim());
      nightModeOption.setLabel(Strings.get(144).trim());
      autoScrollOption.setLabel(Strings.get(145).trim());
      fontSizeOption.setLabel(Strings.get(147).trim());
      fontStyleOption.setLabel(Strings.get(147).trim());
      colorOption.setLabel(Strings.get(154).trim());
      spacingOption.setLabel(Strings.get(141).trim());
      marginOption.setLabel(Strings.get(137).trim());
      lastBookOption.setLabel(Strings.get(22).trim());
      lastChapterOption.setLabel(Strings.get(155).trim());
      lastVerseOption.setLabel(Strings.get(136).trim());
      searchHistoryOption.setLabel(Strings.get(143).trim());
      languageOption.setLabel(Strings.get(9).trim());
      localeOption.setLabel(Strings.get(10).trim());
      versionOption.setLabel(Strings.get(0).trim());
      translationOption.setLabel(Strings.get(2).trim());
      bookmarkOption.setLabel(Strings.get(8).trim());
      soundOption.setLabel(Strings.get(207).trim());
      vibrateOption.setLabel(Strings.get(208).trim());
      keyMapOption.setLabel(Strings.get(201).trim());
      volumeOption.setLabel(Strings.get(202).trim());
      brightnessOption.setLabel(Strings.get(206).trim());
      timeoutOption.setLabel(Strings.get(203).trim());
      selectionOption.setLabel(Strings.get(205).trim());
      highlightOption.setLabel(Strings.get(204).trim());
      startupOption.setLabel(Strings.get(91).trim());
      exitOption.setLabel(Strings.get(92).trim());
      backOption.setLabel(Strings.get(105).trim());
      menuOption.setLabel(Strings.get(102).trim());
      helpOption.setLabel(Strings.get(106).trim());
      aboutOption.setLabel(Strings.get(94).trim());
      updateOption.setLabel(Strings.get(86).trim());
      shareOption.setLabel(Strings.get(16).trim());
      noteOption.setLabel(Strings.get(81).trim());
      tagOption.setLabel(Strings.get(66).trim());
      filterOption.setLabel(Strings.get(70).trim());
      sortOption.setLabel(Strings.get(69).trim());
      groupOption.setLabel(Strings.get(67).trim());
      dateOption.setLabel(Strings.get(118).trim());

      pathOption.setLabel(Strings.get(76).trim());

      separatorOption.setLabel(Strings.get(75).trim());

      headerOption.setLabel(Strings.get(48).trim());

      footerOption.setLabel(Strings.get(48).trim());

      titleOption.setLabel(Strings.get(47).trim());

      subtitleOption.setLabel(Strings.get(47).trim());

      captionOption.setLabel(Strings.get(57).trim());
      labelOption.setLabel(Strings.get(58).trim());
      iconOption.setLabel(Strings.get(53).trim());

      imageOption.setLabel(Strings.get(52).trim());
      previewOption.setLabel(Strings.get(65).trim());
      SAVE_REFERENCES.setLabel(Strings.get(4).trim());
   }

}
