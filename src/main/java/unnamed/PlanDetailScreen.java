package unnamed;

import javax.microedition.io.ConnectionNotFoundException;

public class PlanDetailScreen extends BaseScreen implements CommandHandler, ItemCommandListener {
  protected ReadingPlan plan;
  protected TextItem titleLabel;
  protected TextItem finishedLabel;
  protected TextItem startDateLabel;
  protected TextItem progressLabel;
  protected TextItem endDateLabel;
  protected TextItem dashboardButton;
  protected TextItem linkButton;

  public PlanDetailScreen() {
    this(null);
  }

  public PlanDetailScreen(AttributeMap styledef) {
    super(styledef);
  }

  /**
   * Replaces all content for plan p; this runs under the screen lock so that painting never sees a
   * half-built list.
   */
  public void showPlan(ReadingPlan p) {
    synchronized (getLock()) {
      container.removeAll();
      removeAllCommands();

      plan = p;

      // Plan p must not be null: it is stored as the cursor and read without a check throughout.
      DualCursorState.getInstance().setCursor(plan);

      // plan overview list
      if (plan.getSubscription() == null) {
        titleLabel = new TextItem(null, Strings.get(109), Config.primaryButtonStyle);
        titleLabel.setLayout(3);
        titleLabel.addItemCommand(Commands.SELECT);
        titleLabel.setItemCommandListener(this);
        append(titleLabel);

        startDateLabel = new TextItem(null, Strings.get(107), Config.buttonStyle);
        startDateLabel.setLayout(3);
        startDateLabel.addItemCommand(Commands.SELECT);
        startDateLabel.setItemCommandListener(this);
        append(startDateLabel);
      } else {
        startDateLabel = new TextItem(null, Strings.get(115), Config.primaryButtonStyle);
        startDateLabel.setLayout(3);
        startDateLabel.addItemCommand(Commands.SELECT);
        startDateLabel.setItemCommandListener(this);
        append(startDateLabel);

        endDateLabel = new TextItem(null, Strings.get(90), Config.buttonStyle);
        endDateLabel.setLayout(3);
        endDateLabel.addItemCommand(Commands.SELECT);
        endDateLabel.setItemCommandListener(this);
        append(endDateLabel);
      }

      progressLabel = new TextItem(null, Strings.get(112), Config.buttonStyle);
      progressLabel.setLayout(3);
      progressLabel.addItemCommand(Commands.SELECT);
      progressLabel.setItemCommandListener(this);
      append(progressLabel);

      if (plan.getSubscription() != null) {
        finishedLabel = new TextItem(null, Strings.get(114), Config.buttonStyle);
        finishedLabel.setLayout(3);
        finishedLabel.addItemCommand(Commands.SELECT);
        finishedLabel.setItemCommandListener(this);
        append(finishedLabel);
      }
      
      dashboardButton = new TextItem(null, Strings.get(88), Config.buttonStyle);
      dashboardButton.setLayout(3);
      dashboardButton.addItemCommand(Commands.SELECT);
      dashboardButton.setItemCommandListener(this);
      append(dashboardButton);

      append(new ImageButton(Config.separatorStyle));

      // plan details
      String s = plan.getName();
      TextItem item = new TextItem(null, s, Config.headingStyle);
      item.setLayout(0);
      append(item);

      if (plan.getSubscription() != null) {
        ReadingPlanProgressPanel panel = new ReadingPlanProgressPanel(plan);
        panel.setLayout(0);
        append(panel);
      }

    item = new TextItem(null, plan.getAbout(), Config.descriptionStyle);
    item.setLayout(0);
    append(item);

      append(new ImageButton(Config.separatorStyle));

      {
        item = new TextItem(null, Strings.get(108), Config.headingStyle);
        item.setLayout(0);
        append(item);

        item = new TextItem(null, plan.getCopyright(), Config.descriptionStyle);
        item.setLayout(0);
        append(item);
      }

      {
        append(new ImageButton(Config.separatorStyle));

        item = new TextItem(null, Strings.get(111), Config.headingStyle);
        item.setLayout(0);
        append(item);

        linkButton = new TextItem(null, plan.getPublisherUrl(), Config.listItemStyle);
        linkButton.setLayout(3);
        linkButton.addItemCommand(Commands.SELECT);
        linkButton.setItemCommandListener(this);
        append(linkButton);
      }

      addCommand(Commands.BACK);
    }
  }

  public String getTitle() {
    return Strings.get(110);
  }

  public void onAction(LabeledCommand cmd, Input input) {
    if (input == startDateLabel) {
      ReadingPlanDetails rpp = new ReadingPlanDetails();
      rpp.setPlan(plan);

      // A subscribed plan opens at its current day, and an unsubscribed one always opens at day 1.
      if (plan.getSubscription() != null)
        rpp.setReadingsPerDay(plan.getCurrentDay());
      else
        rpp.setReadingsPerDay(1);

      MessageHub.post(990035, rpp);
    } else if (input == progressLabel) {
      String s = Strings.format(2, plan.getName());
      MessageHub.post(990011, new String[] {
        s, plan.getShortUrl(),
      });
    } else if (input == endDateLabel) {
      MessageHub.post(200024, 2, plan);
    } else if (input == titleLabel) {
      Message m = new Message(200025, plan);
      if (Session.queue(m)) MessageHub.post(m, 2);
    } else if (input == finishedLabel) {
      MessageHub.post(200026, 2, plan);
    } else if (input == dashboardButton) {
      MessageHub.post(990052, plan);
    } else if (input == linkButton) {
      String u = plan.getPublisherUrl();
      
      try {
        Navigator.getMidlet().platformRequest(u);
      } catch (ConnectionNotFoundException e) {
        e.printStackTrace();
      }
    }
  }
}
