/*
 * Builds the home screen and turns the user's choices into MessageHub posts. populateItems
 * rebuilds everything under the screen lock: a logo panel pinned at the top, a table of six link
 * rows in the body and the soft-key commands. onAction reads back each row's "obj" tag and maps it
 * to a message id. onCommand maps the soft-key commands, some of which post the same messages as
 * rows. The rate command opens a URL through the platform instead of posting.
 */
package unnamed;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Graphics;

/**
 * Home menu; each row carries an "obj" tag that onAction maps to a message.
 */
public class MainMenuScreen extends AbstractListScreen implements ItemCommandListener {

  public MainMenuScreen() {
    this(null);
  }

  public MainMenuScreen(AttributeMap attributes) {
    super(attributes);
  }

  public String getTitle() {
    return null;
  }

  public void populateItems() {
    // The screen lock keeps a rebuild from overlapping with other work synchronized on the same
    // lock.
    synchronized (getLock()) {
      // The body and both fixed panels are cleared before the items are rebuilt.
      container.removeAll();
      if (topPanel != null) topPanel.removeAll();
      if (bottomPanel != null) bottomPanel.removeAll();
      refresh();

      {
        Panel panel = new Panel(Config.logoContainerStyle);
        MessageAlert alert = new MessageAlert(null, null, Config.logoStyle);
        alert.setTimeout(0);
        panel.add(alert);
        // The alert panel is pinned above the body (Graphics.TOP); the main panel goes into the body (-1).
        addFixedPanel(Graphics.TOP, panel);
      }
      {
        Panel panel = new Panel(Config.dashboardTableStyle);
        panel.collapsed = false;

        {
          Panel subPanel = new Panel(Config.dashboardTableItemStyle);
          LinkItem linkItem = new LinkItem(Strings.get(7).trim(), null, Config.readerIcon);
          // Each row is a link inside its own sub-panel. The tag set here is the key onAction
          // switches on, and the select command routes a press to this screen's onAction.
          linkItem.setAttribute("obj", "reader");
          linkItem.setDefaultCommand(Commands.selectCommand);
          linkItem.setListener(this);
          subPanel.add(linkItem);
          panel.add(subPanel);
        }
        {
          Panel subPanel = new Panel(Config.dashboardTableItemStyle);
          LinkItem linkItem = new LinkItem(Strings.get(4).trim(), null, Config.notesIcon);
          linkItem.setAttribute("obj", "notes");
          linkItem.setDefaultCommand(Commands.selectCommand);
          linkItem.setListener(this);
          subPanel.add(linkItem);
          panel.add(subPanel);
        }
        {
          Panel subPanel = new Panel(Config.dashboardTableItemStyle);
          LinkItem linkItem = new LinkItem(Strings.get(6).trim(), null, Config.plansIcon);
          linkItem.setAttribute("obj", "plans");
          linkItem.setDefaultCommand(Commands.selectCommand);
          linkItem.setListener(this);
          subPanel.add(linkItem);
          panel.add(subPanel);
        }

        {
          Panel subPanel = new Panel(Config.dashboardTableItemStyle);
          LinkItem linkItem = new LinkItem(Strings.get(1).trim(), null, Config.bookmarksIcon);
          linkItem.setAttribute("obj", "bookmarks");
          linkItem.setDefaultCommand(Commands.selectCommand);
          linkItem.setListener(this);
          subPanel.add(linkItem);
          panel.add(subPanel);
        }
        {
          Panel subPanel = new Panel(Config.dashboardTableItemStyle);
          LinkItem linkItem = new LinkItem(Strings.get(3).trim(), null, Config.liveIcon);
          linkItem.setAttribute("obj", "live");
          linkItem.setDefaultCommand(Commands.selectCommand);
          linkItem.setListener(this);
          subPanel.add(linkItem);
          panel.add(subPanel);
        }
        {
          Panel subPanel = new Panel(Config.dashboardTableItemStyle);
          LinkItem linkItem = new LinkItem(Strings.get(9).trim(), null, Config.settingsRowIcon);
          linkItem.setAttribute("obj", "settings");
          linkItem.setDefaultCommand(Commands.selectCommand);
          linkItem.setListener(this);
          subPanel.add(linkItem);
          panel.add(subPanel);
        }

        addCommand(Commands.shareCommand, Config.shareIcon);
        addCommand(Commands.aboutCommand, Config.aboutIconRow);
        addCommand(Commands.searchCommand, Config.searchIcon);
        addCommand(Commands.rateCommand);
        addCommand(Commands.menuCommand, Config.exitIcon);

        addFixedPanel(-1, panel);
      }
      {
        BannerItem banner = new BannerItem("18 minutes until the Sample Webcast", Config.tickerStyle);
        banner.setDefaultCommand(Commands.selectCommand);
        banner.setLayout(2);
        // No named branch in onAction matches this tag, so selecting an item that carries it falls
        // to the last branch and posts 999999 with NOTIFICATIONS.
        banner.setAttribute("obj", "notifications");

        repaint();
      }
    }
  }

  public void onAction(LabeledCommand command, Input item) {
    if (Commands.selectCommand == command) {
      if (item.getAttribute("obj") == "reader") {
        // ReaderContext reads the bookmark's fields as it is built, so Session.get(3) must hold a
        // non-null Bookmark here.
        Bookmark cursor = (Bookmark) Session.get(3);
        MessageHub.post(990004, new ReaderContext(cursor));
      } else if (item.getAttribute("obj") == "settings") {
        MessageHub.post(990009);
      } else if (item.getAttribute("obj") == "bookmarks") {
        MessageHub.post(990010);
      } else if (item.getAttribute("obj") == "share") {
        MessageHub.post(990011, new Object[] { Strings.get(148), Strings.get(149) });
      } else if (item.getAttribute("obj") == "about") {
        MessageHub.post(990039);
      } else if (item.getAttribute("obj") == "plans") {
        // Session.get(1) must hold an array of at least three entries. A non-null third entry
        // chooses message 990038; otherwise 990012 is posted.
        Object[] profile = (Object[]) Session.get(1);
        if (profile[2] != null) {
          MessageHub.post(990038);
        } else {
          MessageHub.post(990012);
        }
      } else if (item.getAttribute("obj") == "search") {
        MessageHub.post(990041);
      } else if (item.getAttribute("obj") == "live") {
        MessageHub.post(990047);
      } else if (item.getAttribute("obj") == "notes") {
        MessageHub.post(990042);
      } else if (item.getAttribute("obj") != null) {
        // Any other non-null tag is posted as 999999 with the tag in upper case. An item without a
        // tag does nothing.
        MessageHub.post(999999, ((String) item.getAttribute("obj")).toUpperCase());
      }
    }
  }

  public void onCommand(LabeledCommand command, CommandScreen screen) {
    if (Commands.menuCommand == command) {
        // Both messages are posted, 1 before 2.
        MessageHub.post(1);
        MessageHub.post(2);
    } else if (Commands.shareCommand == command) {
      // Same message and payload as a row tagged share.
      MessageHub.post(990011, new Object[] { Strings.get(148), Strings.get(149) });
    } else if (Commands.aboutCommand == command) {
      MessageHub.post(990039);
    } else if (Commands.searchCommand == command) {
      MessageHub.post(990041);
    } else if (Commands.rateCommand == command) {
      // A missing handler for the URL is ignored, so the screen simply stays as it is.
      String url = Strings.get(23);

      try {
        Navigator.getMidlet().platformRequest(url);
      } catch (ConnectionNotFoundException ignore) {
      }
    } else {
      // Any command not listed goes to the superclass handling.
      super.onCommand(command, screen);
    }
  }
}
