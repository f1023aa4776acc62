package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Graphics;

/**
 * The soft-key bar of one screen. The right key runs the screen's right command (set explicitly,
 * else its first BACK, CANCEL, STOP or EXIT command). The left key runs the only other command, or
 * opens a menu of them, sorted by priority, together with the item commands of the focused item. A
 * command with sub-commands opens them as a menu of their own. The middle label names the focused
 * item's default command, which FIRE runs.
 */
public class CommandBar implements ItemCommandListener {

   static final int SOFT_LEFT = -6, SOFT_RIGHT = -7;

   /** Height of the bar after layout; 0 while the screen has no commands. */
   public int height;

   private final CanvasScreen screen;
   private Vector commands = new Vector();
   private Hashtable styles = new Hashtable();
   private LabeledCommand rightCommand;
   private Panel menu;
   private TextItem leftLabel, middleLabel, rightLabel;

   CommandBar(CanvasScreen screen) {
      this.screen = screen;
   }

   public boolean isEmpty() {
      return commands.size() == 0;
   }

   void add(LabeledCommand command, AttributeMap style) {
      // Adding twice keeps one entry. A given style replaces the old one; null keeps it.
      if (!commands.contains(command)) commands.addElement(command);
      if (style != null) styles.put(command, style);
   }

   void remove(LabeledCommand command) {
      commands.removeElement(command);
      // Clearing it lets the fallback search below pick the right command again.
      if (rightCommand == command) rightCommand = null;
   }

   void removeAll() {
      commands.removeAllElements();
      rightCommand = null;
      // This also closes an open menu. The styles stay.
      menu = null;
   }

   void setRightCommand(LabeledCommand command) {
      add(command, null);
      // The command is added too, so isEmpty counts it and the menu skips it.
      rightCommand = command;
   }

   private LabeledCommand getRightCommand() {
      if (rightCommand != null) return rightCommand;
      // The first match in add order wins.
      for (int i = 0; i < commands.size(); i++) {
         int type = ((Command) commands.elementAt(i)).getCommandType();
         if (type == Command.BACK || type == Command.CANCEL || type == Command.STOP || type == Command.EXIT) {
            return (LabeledCommand) commands.elementAt(i);
         }
      }
      return null;
   }

   /**
    * The left-key commands by priority, then the focused item's commands other than its default.
    */
   private Vector getMenuCommands(Input item) {
      Vector list = new Vector();
      LabeledCommand right = getRightCommand();
      for (int i = 0; i < commands.size(); i++) {
         LabeledCommand c = (LabeledCommand) commands.elementAt(i);
         if (c == right) continue;
         int at = list.size();
         while (at > 0 && ((Command) list.elementAt(at - 1)).getPriority() > c.getPriority()) at--;
         list.insertElementAt(c, at);
      }
      if (item != null) {
         EntryList itemCommands = item.getCommands();
         for (int i = 0; i < itemCommands.size(); i++) {
            Object c = itemCommands.get(i);
            // The default is left out because FIRE runs it. Commands the screen already has are
            // not listed twice.
            if (c != item.getDefaultCommand() && !list.contains(c)) list.addElement(c);
         }
      }
      return list;
   }

   private void openMenu(Vector list, Input item) {
      menu = new Panel(Config.menu);
      for (int i = 0; i < list.size(); i++) {
         LabeledCommand c = (LabeledCommand) list.elementAt(i);
         AttributeMap style = (AttributeMap) styles.get(c);
         TextItem entry = new TextItem(null, c.getLabel(), style != null ? style : Config.menuItem);
         entry.setDefaultCommand(c);
         entry.setItemCommandListener(this);
         // item commands go back to the item they came from
         if (item != null && item.getCommands().indexOf(c) >= 0 && !commands.contains(c)) entry.setAttribute("item", item);
         menu.add(entry);
      }
      menu.setFocused(true);
   }

   /**
    * A menu entry was chosen: its sub-commands open, or its command runs on the screen or item.
    */
   public void onAction(LabeledCommand command, Input entry) {
      Input item = (Input) entry.getAttribute("item");
      if (command.hasSubCommands()) {
         // The sub-menu replaces the current one, and its commands run on the screen.
         openMenu(command.getSubCommands(), null);
      } else {
         menu = null;
         // The menu is closed first, so the command runs with no menu open.
         run(command, item);
      }
   }

   private void run(LabeledCommand command, Input item) {
      if (item != null) {
         item.fire(command);
      } else {
         screen.fireCommand(command);
      }
   }

   /**
    * An open menu takes every key: the left key or FIRE chooses, the right key closes it.
    */
   boolean handleKey(int keyCode, int gameAction) {
      if (menu != null) {
         if (keyCode == SOFT_RIGHT) {
            menu = null;
         } else {
            // The left key is mapped to FIRE so that it chooses the focused entry.
            menu.handleKey(keyCode, keyCode == SOFT_LEFT ? Canvas.FIRE : gameAction);
         }
         return true;
      }
      if (keyCode == SOFT_RIGHT) {
         LabeledCommand right = getRightCommand();
         if (right != null) screen.fireCommand(right);
         // false reports the key as unhandled when there is no right command.
         return right != null;
      }
      if (keyCode == SOFT_LEFT) {
         Input item = screen.getFocusedItem();
         Vector list = getMenuCommands(item);
         // A single plain command runs at once. One with sub-commands still opens a menu.
         if (list.size() == 1 && !((LabeledCommand) list.elementAt(0)).hasSubCommands()) {
            LabeledCommand c = (LabeledCommand) list.elementAt(0);
            // Item commands go to the focused item.
            run(c, commands.contains(c) ? null : item);
         } else if (list.size() > 0) {
            openMenu(list, item);
         }
         return list.size() > 0;
      }
      return false;
   }

   void layout(int width) {
      if (isEmpty()) {
         height = 0;
         return;
      }
      Input item = screen.getFocusedItem();
      Vector list = getMenuCommands(item);
      String left = null;
      if (list.size() == 1) left = ((LabeledCommand) list.elementAt(0)).getLabel();
      // labels are read at paint time, after the texts are loaded
      if (list.size() > 1) left = Strings.get(157);
      LabeledCommand right = getRightCommand();
      LabeledCommand middle = item == null ? null : item.getDefaultCommand();
      if (leftLabel == null) {
         leftLabel = new TextItem(null, null, Config.leftCommand);
         middleLabel = new TextItem(null, null, Config.middleCommand);
         rightLabel = new TextItem(null, null, Config.rightCommand);
      }
      leftLabel.setText(left);
      middleLabel.setText(middle == null ? null : middle.getLabel());
      rightLabel.setText(right == null ? null : right.getLabel());
      // Each label gets a third of the width; for example 240 gives 80.
      leftLabel.layout(width / 3, 0);
      middleLabel.layout(width / 3, 0);
      rightLabel.layout(width / 3, 0);
      // The bar is as tall as its tallest label.
      height = Math.max(leftLabel.height, Math.max(middleLabel.height, rightLabel.height));
   }

   void paint(Graphics g, int y, int width) {
      // This also returns before the first layout, when the labels do not exist yet.
      if (height == 0) return;
      AttributeMap bar = Config.menubar;
      if (bar.background != null) bar.background.paint(0, y, width, height, g);
      if (bar.border != null) bar.border.paint(0, y, width, height, g);
      leftLabel.paint(0, y, g);
      middleLabel.paint(width / 3, y, g);
      // The right label is aligned to the right edge.
      rightLabel.paint(width - rightLabel.width, y, g);
      if (menu != null) {
         Object share = Config.menu.getValue(58);
         // An Insets value under key 58 sets the menu width; otherwise the menu spans the full
         // width.
         menu.layout(share instanceof Insets ? ((Insets) share).resolve(width) : width, y);
         // The menu is drawn above the bar with its top clamped to 0; for example y 300 and a menu
         // 350 high start at 0.
         menu.paint(0, y - Math.min(menu.height, y), g);
      }
   }
}
