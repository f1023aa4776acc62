/*
 * Builds one shared set of labelled commands, each with a label read from the Strings table by
 * index and trimmed, plus two numbers, and then gives many of them extra names for the screens to
 * use. An alias is the same object as its original, so relabelling it or comparing by reference
 * through either name reaches one command. Labels are first read while the class loads, and
 * initOptionValues reads them again so that a change to the string table reaches every command and
 * alias.
 */
package unnamed;

public class Commands {

   /**
    * Strings.get runs here during class loading, so whatever the string table returns at that
    * moment becomes each command's first label and stays until initOptionValues runs.
    */
   public static final LabeledCommand selectOption = new LabeledCommand(Strings.get(146).trim(), 8, 0);

   public static final LabeledCommand deselectOption = new LabeledCommand(Strings.get(151).trim(), 8, 0);

   /**
    * menuCommand below is this same object, so it carries the label from index 140.
    */
   public static final LabeledCommand exitOption = new LabeledCommand(Strings.get(140).trim(), 7, 99999);

   /**
    * The page pair uses second argument 1 with third arguments 0 and 1; the same 0 then 1 pairing
    * recurs for goTo and textSize, next and previous, and the two chapter commands.
    */
   public static final LabeledCommand nextPageOption = new LabeledCommand(Strings.get(144).trim(), 1, 0);

   public static final LabeledCommand previousPageOption = new LabeledCommand(Strings.get(145).trim(), 1, 1);
   /**
    * shareItemOption and shareScreenOption take their label from the same string index but are
    * separate objects with different second and third arguments.
    */
   public static final LabeledCommand shareItemOption = new LabeledCommand(Strings.get(147).trim(), 8, 3);
   public static final LabeledCommand shareScreenOption = new LabeledCommand(Strings.get(147).trim(), 1, 3);
   /**
    * yesOption is also yesCommand, CONFIRM and VIEW below, so those three names and this one are a
    * single command with one label.
    */
   public static final LabeledCommand yesOption = new LabeledCommand(Strings.get(154).trim(), 4, 3);
   public static final LabeledCommand noOption = new LabeledCommand(Strings.get(141).trim(), 2, 3);
   public static final LabeledCommand dontShowAgainOption = new LabeledCommand(Strings.get(137).trim(), 1, 3);
   /**
    * closeOption, backOption and cancelOption all use 2 and 99999 and differ only by label, but as
    * separate objects they stay apart in a reference check.
    */
   public static final LabeledCommand closeOption = new LabeledCommand(Strings.get(22).trim(), 2, 99999);
   /**
    * backOption is the object Navigator.getBackCommands returns for any stacked screen above the
    * bottom one, and BACK and backCommand below are this same object.
    */
   public static final LabeledCommand backOption = new LabeledCommand(Strings.get(155).trim(), 2, 99999);
   public static final LabeledCommand cancelOption = new LabeledCommand(Strings.get(136).trim(), 2, 99999);
   public static final LabeledCommand okOption = new LabeledCommand(Strings.get(143).trim(), 4, 99999);
   /**
    * settingsOption has no alias below.
    */
   public static final LabeledCommand settingsOption = new LabeledCommand(Strings.get(9).trim(), 1, 99999);
   public static final LabeledCommand rateOption = new LabeledCommand(Strings.get(10).trim(), 1, 99999);
   public static final LabeledCommand aboutOption = new LabeledCommand(Strings.get(0).trim(), 1, 99999);

   public static final LabeledCommand shareAppOption = new LabeledCommand(Strings.get(2).trim(), 1, 99999);
   public static final LabeledCommand searchOption = new LabeledCommand(Strings.get(8).trim(), 1, 99999);
   public static final LabeledCommand goToOption = new LabeledCommand(Strings.get(207).trim(), 1, 0);
   public static final LabeledCommand textSizeOption = new LabeledCommand(Strings.get(208).trim(), 1, 1);
   /**
    * keysOption, built with 8 and 2, has no alias below.
    */
   public static final LabeledCommand keysOption = new LabeledCommand(Strings.get(201).trim(), 8, 2);
   /**
    * booksOption, versionsOption, languagesOption and chaptersOption each carry two alias names
    * below; booksOption and readerOption share the third argument 1000, as publicOption does,
    * while the next three take 1001 to 1003.
    */
   public static final LabeledCommand booksOption = new LabeledCommand(Strings.get(202).trim(), 1, 1000);
   public static final LabeledCommand versionsOption = new LabeledCommand(Strings.get(206).trim(), 1, 1001);
   public static final LabeledCommand languagesOption = new LabeledCommand(Strings.get(203).trim(), 1, 1002);
   public static final LabeledCommand readerOption = new LabeledCommand(Strings.get(205).trim(), 1, 1000);
   public static final LabeledCommand chaptersOption = new LabeledCommand(Strings.get(204).trim(), 1, 1003);
   /**
    * nextOption and previousOption each carry three alias names below, for plan days, items and
    * keys, so those three meanings share one command each.
    */
   public static final LabeledCommand nextOption = new LabeledCommand(Strings.get(91).trim(), 1, 0);
   public static final LabeledCommand previousOption = new LabeledCommand(Strings.get(92).trim(), 1, 1);
   /**
    * readInBibleOption is the BOOKMARK alias below, so BOOKMARK carries the label from index 105.
    */
   public static final LabeledCommand readInBibleOption = new LabeledCommand(Strings.get(105).trim(), 1, 1);
   /**
    * nextChapterOption also serves as NEXT_DAY and NEXT_CHAPTER, and previousChapterOption as
    * PREVIOUS_DAY and PREVIOUS_CHAPTER.
    */
   public static final LabeledCommand nextChapterOption = new LabeledCommand(Strings.get(102).trim(), 1, 0);
   public static final LabeledCommand previousChapterOption = new LabeledCommand(Strings.get(106).trim(), 1, 1);
   public static final LabeledCommand myPlansOption = new LabeledCommand(Strings.get(94).trim(), 1, 1);
   public static final LabeledCommand browsePlansOption = new LabeledCommand(Strings.get(86).trim(), 1, 1);
   /**
    * shareOption uses label index 16, unlike the 147 of the two share commands above, and has no
    * alias below.
    */
   public static final LabeledCommand shareOption = new LabeledCommand(Strings.get(16).trim(), 8, 0);
   public static final LabeledCommand newNoteOption = new LabeledCommand(Strings.get(81).trim(), 1, 99999);
   /**
    * allOption, filterOption, privateOption and draftOption back FILTER_ALL, FILTER,
    * FILTER_PRIVATE and FILTER_DRAFT, while FILTER_PUBLIC comes from publicOption further down
    * with third argument 1000 instead of 99999.
    */
   public static final LabeledCommand allOption = new LabeledCommand(Strings.get(66).trim(), 1, 99999);
   public static final LabeledCommand filterOption = new LabeledCommand(Strings.get(70).trim(), 1, 99999);
   public static final LabeledCommand privateOption = new LabeledCommand(Strings.get(69).trim(), 1, 99999);
   public static final LabeledCommand draftOption = new LabeledCommand(Strings.get(67).trim(), 1, 99999);
   public static final LabeledCommand dateOption = new LabeledCommand(Strings.get(118).trim(), 8, 99999);
   public static final LabeledCommand allNotesOption = new LabeledCommand(Strings.get(76).trim(), 1, 99999);
   public static final LabeledCommand myNotesOption = new LabeledCommand(Strings.get(75).trim(), 1, 99999);
   /**
    * deleteOption and deleteBookmarkOption share one label index, as do editOption and editScreenOption
    * below; they remain distinct objects.
    */
   public static final LabeledCommand deleteOption = new LabeledCommand(Strings.get(48).trim(), 8, 99999);
   public static final LabeledCommand deleteBookmarkOption = new LabeledCommand(Strings.get(48).trim(), 8, 99999);
   public static final LabeledCommand editOption = new LabeledCommand(Strings.get(47).trim(), 8, 99999);
   public static final LabeledCommand editScreenOption = new LabeledCommand(Strings.get(47).trim(), 1, 99999);
   public static final LabeledCommand removeOption = new LabeledCommand(Strings.get(57).trim(), 8, 99999);
   /**
    * addBookmarkOption is the COPY alias below, so COPY carries label index 58.
    */
   public static final LabeledCommand addBookmarkOption = new LabeledCommand(Strings.get(58).trim(), 1, 99999);
   public static final LabeledCommand createNoteOption = new LabeledCommand(Strings.get(53).trim(), 1, 99999);

   /**
    * pictureOption, like dateOption above, has no alias below.
    */
   public static final LabeledCommand pictureOption = new LabeledCommand(Strings.get(52).trim(), 8, 99999);
   public static final LabeledCommand publicOption = new LabeledCommand(Strings.get(65).trim(), 1, 1000);
   /**
    * SAVE_REFERENCES has an alias-style name but is a command of its own with label index 4, and
    * it is the last one initOptionValues relabels.
    */
   public static final LabeledCommand SAVE_REFERENCES = new LabeledCommand(Strings.get(4).trim(), 1, 99999);

   // The names the screens use, as aliases of the commands above (same objects, relabelled below).
   public static final LabeledCommand BACK = backOption;
   public static final LabeledCommand backCommand = backOption;
   public static final LabeledCommand CANCEL = cancelOption;
   public static final LabeledCommand SELECT = selectOption;
   public static final LabeledCommand selectCommand = selectOption;
   public static final LabeledCommand DESELECT = deselectOption;
   public static final LabeledCommand yesCommand = yesOption;
   public static final LabeledCommand CONFIRM = yesOption;
   /**
    * VIEW and CONFIRM are yesOption, so a reference check cannot tell a VIEW press from a CONFIRM
    * or yes press.
    */
   public static final LabeledCommand VIEW = yesOption;
   public static final LabeledCommand noCommand = noOption;
   /**
    * confirmCommand is okOption, a different object from CONFIRM, which is yesOption.
    */
   public static final LabeledCommand confirmCommand = okOption;
   public static final LabeledCommand menuCommand = exitOption;
   public static final LabeledCommand CLOSE = closeOption;
   public static final LabeledCommand closeCommand = closeOption;
   /**
    * SHARE is shareScreenOption while shareCommand is shareAppOption, so SHARE, shareCommand and
    * shareOption are three different objects.
    */
   public static final LabeledCommand SHARE = shareScreenOption;
   public static final LabeledCommand shareCommand = shareAppOption;
   public static final LabeledCommand aboutCommand = aboutOption;
   public static final LabeledCommand searchCommand = searchOption;
   public static final LabeledCommand rateCommand = rateOption;
   public static final LabeledCommand SHOW_ALL = allNotesOption;
   public static final LabeledCommand SHOW_MINE = myNotesOption;
   public static final LabeledCommand FILTER_DRAFT = draftOption;
   public static final LabeledCommand FILTER_PRIVATE = privateOption;
   public static final LabeledCommand FILTER_PUBLIC = publicOption;
   public static final LabeledCommand FILTER_ALL = allOption;
   public static final LabeledCommand FILTER = filterOption;
   /**
    * RELOAD and MORE carry the labels from indices 94 and 86 because they are myPlansOption and
    * browsePlansOption themselves.
    */
   public static final LabeledCommand RELOAD = myPlansOption;
   public static final LabeledCommand MORE = browsePlansOption;
   public static final LabeledCommand CREATE = newNoteOption;
   public static final LabeledCommand EDIT = editOption;
   public static final LabeledCommand DELETE = deleteOption;
   /**
    * DETAILS is deleteBookmarkOption, so it carries the delete label from index 48 and the same
    * numbers as DELETE, yet a reference check still tells it apart from DELETE.
    */
   public static final LabeledCommand DETAILS = deleteBookmarkOption;
   public static final LabeledCommand REMOVE = removeOption;
   public static final LabeledCommand CREATE_NOTE = createNoteOption;
   public static final LabeledCommand COPY = addBookmarkOption;
   public static final LabeledCommand NEXT_PAGE = nextPageOption;
   public static final LabeledCommand PREVIOUS_PAGE = previousPageOption;
   /**
    * NEXT_DAY and NEXT_CHAPTER are one object, as are the two PREVIOUS names below, so the command
    * itself does not say which meaning applies.
    */
   public static final LabeledCommand NEXT_DAY = nextChapterOption;
   public static final LabeledCommand NEXT_CHAPTER = nextChapterOption;
   public static final LabeledCommand PREVIOUS_DAY = previousChapterOption;
   public static final LabeledCommand PREVIOUS_CHAPTER = previousChapterOption;
   public static final LabeledCommand NEXT_PLAN_DAY = nextOption;
   public static final LabeledCommand NEXT_ITEM = nextOption;
   public static final LabeledCommand KEY_NEXT = nextOption;
   public static final LabeledCommand PREVIOUS_PLAN_DAY = previousOption;
   public static final LabeledCommand PREVIOUS_ITEM = previousOption;
   public static final LabeledCommand KEY_PREVIOUS = previousOption;
   public static final LabeledCommand GO_TO = goToOption;
   public static final LabeledCommand NAVIGATE = goToOption;
   /**
    * Each of these pairs names one command, so GO_TO_PLANS carries the versions label from index
    * 206 and OPEN_SEARCH the languages label from index 203.
    */
   public static final LabeledCommand GO_TO_DAYS = booksOption;
   public static final LabeledCommand OPEN_BOOKS = booksOption;
   public static final LabeledCommand GO_TO_PLANS = versionsOption;
   public static final LabeledCommand OPEN_VERSIONS = versionsOption;
   public static final LabeledCommand GO_TO_START = languagesOption;
   public static final LabeledCommand OPEN_SEARCH = languagesOption;
   public static final LabeledCommand GO_TO_PLAN = chaptersOption;
   public static final LabeledCommand OPEN_OPTIONS = chaptersOption;
   /**
    * ACCOUNT is textSizeOption and carries the label from index 208.
    */
   public static final LabeledCommand ACCOUNT = textSizeOption;
   public static final LabeledCommand OPEN_READER = readerOption;
   public static final LabeledCommand BOOKMARK = readInBibleOption;

   /**
    * Each line repeats, for every command built above, the string index its constructor used, so
    * one call after the string table changes brings every label up to date. Aliases need no lines
    * of their own because they are the same objects, and only labels change while the two numbers
    * stay as built.
    */
   public static void initOptionValues() {

      selectOption.setLabel(Strings.get(146).trim());
      deselectOption.setLabel(Strings.get(151).trim());
      exitOption.setLabel(Strings.get(140).trim());
      nextPageOption.setLabel(Strings.get(144).trim());
      previousPageOption.setLabel(Strings.get(145).trim());
      shareItemOption.setLabel(Strings.get(147).trim());
      shareScreenOption.setLabel(Strings.get(147).trim());
      yesOption.setLabel(Strings.get(154).trim());
      noOption.setLabel(Strings.get(141).trim());
      dontShowAgainOption.setLabel(Strings.get(137).trim());
      closeOption.setLabel(Strings.get(22).trim());
      backOption.setLabel(Strings.get(155).trim());
      cancelOption.setLabel(Strings.get(136).trim());
      okOption.setLabel(Strings.get(143).trim());
      settingsOption.setLabel(Strings.get(9).trim());
      rateOption.setLabel(Strings.get(10).trim());
      aboutOption.setLabel(Strings.get(0).trim());
      shareAppOption.setLabel(Strings.get(2).trim());
      searchOption.setLabel(Strings.get(8).trim());
      goToOption.setLabel(Strings.get(207).trim());
      textSizeOption.setLabel(Strings.get(208).trim());
      keysOption.setLabel(Strings.get(201).trim());
      booksOption.setLabel(Strings.get(202).trim());
      versionsOption.setLabel(Strings.get(206).trim());
      languagesOption.setLabel(Strings.get(203).trim());
      readerOption.setLabel(Strings.get(205).trim());
      chaptersOption.setLabel(Strings.get(204).trim());
      nextOption.setLabel(Strings.get(91).trim());
      previousOption.setLabel(Strings.get(92).trim());
      readInBibleOption.setLabel(Strings.get(105).trim());
      nextChapterOption.setLabel(Strings.get(102).trim());
      previousChapterOption.setLabel(Strings.get(106).trim());
      myPlansOption.setLabel(Strings.get(94).trim());
      browsePlansOption.setLabel(Strings.get(86).trim());
      shareOption.setLabel(Strings.get(16).trim());
      newNoteOption.setLabel(Strings.get(81).trim());
      allOption.setLabel(Strings.get(66).trim());
      filterOption.setLabel(Strings.get(70).trim());
      privateOption.setLabel(Strings.get(69).trim());
      draftOption.setLabel(Strings.get(67).trim());
      dateOption.setLabel(Strings.get(118).trim());

      allNotesOption.setLabel(Strings.get(76).trim());

      myNotesOption.setLabel(Strings.get(75).trim());

      deleteOption.setLabel(Strings.get(48).trim());

      // deleteBookmarkOption gets index 48 again here, so DETAILS keeps the delete label after a
      // relabel.
      deleteBookmarkOption.setLabel(Strings.get(48).trim());

      editOption.setLabel(Strings.get(47).trim());

      // editScreenOption likewise shares index 47 with editOption.
      editScreenOption.setLabel(Strings.get(47).trim());

      removeOption.setLabel(Strings.get(57).trim());
      addBookmarkOption.setLabel(Strings.get(58).trim());
      createNoteOption.setLabel(Strings.get(53).trim());

      pictureOption.setLabel(Strings.get(52).trim());
      publicOption.setLabel(Strings.get(65).trim());
      SAVE_REFERENCES.setLabel(Strings.get(4).trim());
   }

}
