/*
 * Shows one day of a reading plan, read from SessionData when buildScreen runs. The page has a
 * heading, one row per reading, a note for an empty day, optional extra content, and commands for
 * share, next day, previous day and back. Choosing a reading adds its reference id to the day's
 * completed ids, sends progress when signed in, and posts 990036. Next and previous build details
 * for the adjacent day and post 990035; the left and right keys do the same. buildScreen must run
 * before any command or key is used, because they all read page.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

/**
 * Chapter view
 */
public class PlanDayScreen extends BaseScreen implements CommandHandler, ItemCommandListener {
  /**
   * Assigned in buildScreen; getTitle returns a fixed string while it is still null.
   */
  protected ReadingPlanDetails page;
  private Panel pageBar = new Panel(false, Config.panelStyle);
  private Indicator pageIndicator = new Indicator(null, false, -1, 2, Config.indicatorStyle);

  public PlanDayScreen() {
    this(null);
  }

  public PlanDayScreen(AttributeMap styledef) {
    super(styledef);
    pageBar.add(pageIndicator);
  }

  public void buildScreen() {
    // Items and commands are cleared first, so calling buildScreen again replaces the screen
    // instead of adding to it.
    container.removeAll();
    removeAllCommands();

    page = SessionData.getInstance().getPlanDetails();

    // The title is set after page is loaded, so it shows the day numbers instead of the fallback.
    setTitle(getTitle());
 
    TextItem t = new TextItem(null, Strings.get(96), Config.headingStyle);
    t.setLayout(0);
    append(t);

    ReadingPlanAdjustedDayCollection days = page.getAdjustedDays();
    // One selectable row per reading; the row's index is stored under "obj" so onAction
    // can find which reading was picked.
    for (int i = 0; i < page.getTotalReadings(); i++) {
      ReadingPlanReference ref = days.getReferenceAt(i);
      ReadingPlanReferencePanel item = new ReadingPlanReferencePanel(ref, page);
      item.addItemCommand(Commands.SELECT);
      item.setLayout(3);
      item.setAttribute("obj", new Integer(i));
      item.setItemCommandListener(this);
      append(item);
    }
    // When getTotalReadings is 0 the loop adds no rows, so this note is the day's only body under
    // the heading.
    if (page.getTotalReadings() == 0) {
      t = new TextItem(null, Strings.get(104), 0, Config.textStyle);
      append(t);
    }

    if (page.hasAdditionalContent()) {
      append(new ImageButton(Config.separatorStyle));

      t = new TextItem(null, Strings.get(95), Config.headingStyle);
      t.setLayout(0);
      append(t);

      t = new TextItem(null, page.getAdditionalContent());
      append(t);
    }

    addCommand(Commands.SHARE);
    if (page.isNext())
      addCommand(Commands.NEXT_PLAN_DAY);
    if (page.isPrev())
      addCommand(Commands.PREVIOUS_PLAN_DAY);
    addCommand(Commands.BACK);
  }

  public String getTitle() {
    if (page == null) {
      return Strings.get(152);
    }

    // For example, day 5 of a 30-day plan passes {"5", "30"} to format string 2.
    String day = "" + page.getDay();
    String totalDays = "" + page.getPlan().getTotalDays();
    String args[] = {day, totalDays};

    return Strings.format(2, args);
  }

  public void onCommand(LabeledCommand cmd, CommandScreen next) {
    if (Commands.NEXT_PLAN_DAY == cmd) {
      // A fresh details object carries only the plan and the new day number; on day 5 it asks for
      // day 6.
      ReadingPlanDetails details = new ReadingPlanDetails();
      details.setPlan(page.getPlan());
      details.setDay(page.getDay() + 1);
      MessageHub.post(990035, 2, details);
    }
    else if (Commands.PREVIOUS_PLAN_DAY == cmd) {
      ReadingPlanDetails details = new ReadingPlanDetails();
      details.setPlan(page.getPlan());
      details.setDay(page.getDay()-1);
      MessageHub.post(990035, 2, details);
    }
    else if (Commands.SHARE == cmd) {
      // The share text is format string 4 filled with the day and the plan name, sent together
      // with the short URL.
      String day = Integer.toString(page.getDay());
      String planName = page.getPlan().getName();
      String args[] = { day, planName };
      String text = Strings.format(4, args);

      MessageHub.post(990011, new Object[] {
        text, page.getShortUrl()
      });

    }
    else {
      super.onCommand(cmd, next);
    }
  }

  /**
   * Adds the chosen reference key to the day's references, sends the progress to the server only
   * when signed in, then posts the selection; so the reloaded day comes before the reading's text.
   */
  public void onAction(LabeledCommand cmd, Input input) {
    Integer index = (Integer) input.getAttribute("obj");

    Bookmark bookmark = (Bookmark) Session.get(3);
    String version = bookmark.getVersion();

    ReadingPlanAdjustedDayCollection days = page.getAdjustedDays();
    // The vector returned by getCompletedIdsOfDayAt is changed in place by addElement below.
    Vector references = days.getCompletedIdsOfDayAt(index.intValue());
    Reference ref = days.getReferenceAt(index).getReference();
    references.addElement(ref.getId());
    
    // The server update is posted only when signed in, but the local id list has already been
    // extended either way.
    if (Session.isLoggedIn()) {
      MessageHub.post(200027, 2, new Object[] {
        new Integer(page.getPlan().getId()), new Integer(page.getDay()),
        references  
      });
    }
    MessageHub.post(990036, 2, new Object[] {version, index, page});
  }

  public boolean onKeyPressed(int keyCode, int gameAction) {
    // Left and right act only when isPrev or isNext holds, the same tests that decide whether
    // buildScreen added those commands; otherwise the key goes to the superclass.
    if (page.isPrev() && gameAction == Canvas.LEFT) {
      fireCommand(Commands.PREVIOUS_PLAN_DAY);
      return true;
    } else if (page.isNext() && gameAction == Canvas.RIGHT) {
      fireCommand(Commands.NEXT_PLAN_DAY);
      return true;
    }

    return super.onKeyPressed(keyCode, gameAction);
  }
}
