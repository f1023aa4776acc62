package unnamed;

import javax.microedition.io.ConnectionNotFoundException;

public class PlanDetailScreen extends BaseScreen implements CommandHandler, ItemCommandListener {
  /**
   * Assigned by showPlan and read by onAction, so showPlan must run before any row can be
   * selected.
   */
  protected ReadingPlan plan;
  protected TextItem startButton;
  protected TextItem stopButton;
  protected TextItem readingButton;
  protected TextItem shareButton;
  protected TextItem restartButton;
  protected TextItem calendarButton;
  protected TextItem linkButton;

  public PlanDetailScreen() {
    this(null);
  }

  public PlanDetailScreen(AttributeMap styledef) {
    super(styledef);
  }

  public void showPlan(ReadingPlan p) {
    // The clear and refill both run while getLock() is held, so other code that takes the same
    // lock sees either the old page or the finished new one.
    synchronized (getLock()) {
      container.removeAll();
      removeAllCommands();

      plan = p;

      // The plan is also recorded as the selected plan in the DualCursorState singleton.
      DualCursorState.getInstance().setSelectedPlan(plan);

      // plan overview list
      if (plan.getSubscription() == null) {
        startButton = new TextItem(null, Strings.get(109), Config.primaryButtonStyle);
        startButton.setLayout(3);
        startButton.addItemCommand(Commands.SELECT);
        startButton.setItemCommandListener(this);
        append(startButton);

        readingButton = new TextItem(null, Strings.get(107), Config.buttonStyle);
        readingButton.setLayout(3);
        readingButton.addItemCommand(Commands.SELECT);
        readingButton.setItemCommandListener(this);
        append(readingButton);
      } else {
        readingButton = new TextItem(null, Strings.get(115), Config.primaryButtonStyle);
        readingButton.setLayout(3);
        readingButton.addItemCommand(Commands.SELECT);
        readingButton.setItemCommandListener(this);
        append(readingButton);

        restartButton = new TextItem(null, Strings.get(90), Config.buttonStyle);
        restartButton.setLayout(3);
        restartButton.addItemCommand(Commands.SELECT);
        restartButton.setItemCommandListener(this);
        append(restartButton);
      }

      shareButton = new TextItem(null, Strings.get(112), Config.buttonStyle);
      shareButton.setLayout(3);
      shareButton.addItemCommand(Commands.SELECT);
      shareButton.setItemCommandListener(this);
      append(shareButton);

      // Stop is offered only for a subscribed plan.
      if (plan.getSubscription() != null) {
        stopButton = new TextItem(null, Strings.get(114), Config.buttonStyle);
        stopButton.setLayout(3);
        stopButton.addItemCommand(Commands.SELECT);
        stopButton.setItemCommandListener(this);
        append(stopButton);
      }
      
      calendarButton = new TextItem(null, Strings.get(88), Config.buttonStyle);
      calendarButton.setLayout(3);
      calendarButton.addItemCommand(Commands.SELECT);
      calendarButton.setItemCommandListener(this);
      append(calendarButton);

      append(new ImageButton(Config.separatorStyle));

      // plan details
      String s = plan.getName();
      TextItem item = new TextItem(null, s, Config.headingStyle);
      item.setLayout(0);
      append(item);

      // The progress panel is shown only for a subscribed plan.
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

        // The publisher URL is both the row's text and the address opened when the row is
        // selected.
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
    if (input == readingButton) {
      ReadingPlanDetails details = new ReadingPlanDetails();
      details.setPlan(plan);

      // A subscribed plan opens at its current day; an unsubscribed one opens at day 1.
      if (plan.getSubscription() != null)
        details.setDay(plan.getCurrentDay());
      else
        details.setDay(1);

      MessageHub.post(990035, details);
    } else if (input == shareButton) {
      // The share text is format string 2 filled with the plan name and is sent together with the
      // short URL.
      String s = Strings.format(2, plan.getName());
      MessageHub.post(990011, new String[] {
        s, plan.getShortUrl(),
      });
    } else if (input == restartButton) {
      MessageHub.post(200024, 2, plan);
    } else if (input == startButton) {
      Message message = new Message(200025, plan);
      // The start message is posted only when Session.queue returns true for it.
      if (Session.queue(message)) MessageHub.post(message, 2);
    } else if (input == stopButton) {
      MessageHub.post(200026, 2, plan);
    } else if (input == calendarButton) {
      MessageHub.post(990052, plan);
    } else if (input == linkButton) {
      String url = plan.getPublisherUrl();
      
      try {
        // platformRequest hands the URL to the device; a ConnectionNotFoundException is printed
        // and the action ends there.
        Navigator.getMidlet().platformRequest(url);
      } catch (ConnectionNotFoundException e) {
        e.printStackTrace();
      }
    }
  }
}
