/*
 * Shows the passage held by the sync state's secondary context. The title is the item name and day
 * number, and the subtitle is the bookmark code. buildPage rebuilds items and commands from that
 * context, or shows an empty-state message when no passage or item is set. The next-day and
 * previous-day commands, and the right and left keys, post 990004 with the adjacent day, the item
 * and the bookmark, and act only when such a day exists.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

public class ReaderScreen extends ItemListScreen implements CommandHandler, ItemCommandListener {
  /**
   * Fetched once for each screen instance; every later read uses this same context object.
   */
  private final ViewContext readingContext = SyncState.getInstance().getSecondary();
  /**
   * Set by buildPage, so getTitle returns null until the first build.
   */
  protected String heading, subheading;

  public ReaderScreen() {
    this(null);
  }

  /**
   * Creates a new instance of ReaderScreen.
   */
  public ReaderScreen(AttributeMap styledef) {
    super(styledef);
  }

  /**
   * Days are 1-based, so a previous day exists only above day 1; the empty state with no item has
   * neither day.
   */
  private boolean hasPreviousDay() {
    return readingContext.getItem() != null && readingContext.getScrollPos().intValue() > 1;
  }

  /**
   * Valid days run from 1 to getChapterCount(); with 50 chapters, day 50 has no next day.
   */
  private boolean hasNextDay() {
    Integer chapter = readingContext.getScrollPos();
    Version v = readingContext.getItem();
    return v != null && chapter.intValue() < v.getChapterCount();
  }

  public String getTitle() {
    return heading;
  }

  public String getSubtitle() {
    // Uses the same test as buildPage's empty state, so the empty page gets an empty subtitle.
    if (readingContext.getPassage() == ChapterSource.notFound || readingContext.getItem() == null) {
      return "";
    } else {
      // The subheading is " (" + code + ")"; for example, the code "abc" is shown as " (ABC)".
      return subheading.toUpperCase();
    }
  }

  public void buildPage() {
    synchronized (getLock()) {
      container.removeAll();
      // Commands are cleared and added again on each build, so NEXT_DAY and PREVIOUS_DAY match the
      // current day.
      removeAllCommands();

      if (readingContext.getPassage() == ChapterSource.notFound || readingContext.getItem() == null) {
        TextItem t = new TextItem(null, Strings.get(117), 0);
        append(t);

        Commands.GO_TO.clearSubCommands();
        addCommand(Commands.GO_TO);
        addSubCommand(Commands.GO_TO_DAYS, Commands.GO_TO);
        addSubCommand(Commands.GO_TO_PLANS, Commands.GO_TO);
        addSubCommand(Commands.GO_TO_START, Commands.GO_TO);
        addCommand(Commands.ACCOUNT);
        addCommand(Commands.BACK);

        return;
      }

      Book2 translation = readingContext.getBookmark();
      Version v = readingContext.getItem();
      Passage passage = readingContext.getPassage();
      Integer chapter = readingContext.getScrollPos();
      Integer verse = readingContext.getOffset();

      if (hasPreviousDay())
        addCommand(Commands.PREVIOUS_DAY);
      if (hasNextDay())
        addCommand(Commands.NEXT_DAY);

      // Lays out the passage at offset verse; the first item gets focus only at the top of the
      // passage, offset below 1.
      populate(passage.getContents(), container, verse.intValue());

      // top of the screen?
      if (verse.intValue() < 1 && container.size() > 0)
        focusItem(0);

      // For example, item name "Name" at day 3 gives the heading "Name 3".
      heading = v.getName() + " " + chapter.intValue();
      subheading = " (" + translation.getCode() + ")";

      // GO_TO is shared with other screens; GO_TO_PLAN is added only on this non-empty branch.
      Commands.GO_TO.clearSubCommands();
      addCommand(Commands.GO_TO);
      addSubCommand(Commands.GO_TO_DAYS, Commands.GO_TO);
      addSubCommand(Commands.GO_TO_PLANS, Commands.GO_TO);
      addSubCommand(Commands.GO_TO_START, Commands.GO_TO);
      addSubCommand(Commands.GO_TO_PLAN, Commands.GO_TO);
      addCommand(Commands.ACCOUNT);
      addCommand(Commands.BACK);
    }
  }

  public void onCommand(LabeledCommand cmd, CommandScreen next) {
    if (Commands.GO_TO_DAYS == cmd) {
      MessageHub.post(990002);
    } else if (Commands.GO_TO_PLANS == cmd) {
      MessageHub.post(990001);
    } else if (Commands.GO_TO_START == cmd) {
      MessageHub.post(990005);
    } else if (Commands.GO_TO_PLAN == cmd) {
      MessageHub.post(990003);
    } else if (Commands.NEXT_DAY == cmd) {
      Integer chapter = readingContext.getScrollPos();
      // A request for chapter + 1; it relies on the command only being present while hasNextDay is
      // true.
      Integer target = new Integer(chapter.intValue() + 1);

      MessageHub.post(990004, 2, new Object[] {
        target, readingContext.getItem(), readingContext.getBookmark(),
      });
    } else if (Commands.PREVIOUS_DAY == cmd) {
      Integer chapter = readingContext.getScrollPos();
      // Mirrors NEXT_DAY in the other direction; day 4 asks for day 3.
      Integer target = new Integer(chapter.intValue() - 1);

      MessageHub.post(990004, 2, new Object[] {
        target, readingContext.getItem(), readingContext.getBookmark(),
      });
    } else if (Commands.ACCOUNT == cmd) {
      MessageHub.post(990007);
    } else {
      super.onCommand(cmd, next);
    }
  }

  public boolean onKeyPressed(int keyCode, int gameAction) {
    // A left or right key fires its command only when that day exists; otherwise the key goes to
    // the superclass.
    if (gameAction == Canvas.LEFT && hasPreviousDay()) {
      fireCommand(Commands.PREVIOUS_DAY);
      return true;
    } else if (gameAction == Canvas.RIGHT && hasNextDay()) {
      fireCommand(Commands.NEXT_DAY);
      return true;
    }
    
    return super.onKeyPressed(keyCode, gameAction);
  }

  public String getTranslation() {
    return readingContext.getBookmark().getCode();
  }

}
