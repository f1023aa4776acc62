package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A screen of the app. It is painted on the one DisplayablePanel canvas and is never a Displayable
 * itself. From top to bottom it shows an optional header, an optional fixed top panel, the
 * scrolling body (container), an optional fixed bottom panel and its soft-key bar.
 */
public abstract class CanvasScreen implements CommandScreen {

   /** The scrolling body. */
   protected Panel container;

   /** The fixed panels above (topPanel) and below (bottomPanel) the body; null until used. */
   protected Panel topPanel, bottomPanel;

   private final Object lock = new Object();
   private String title;
   private AttributeMap style;
   private Input header;
   private CommandBar commandBar = new CommandBar(this);
   private CommandHandler commandListener;
   private CheckListener checkListener;
   private int width, height, fixedFlags;
   private int bodyTop, bodyHeight;
   // the root panel that receives the keys
   private Panel keyPanel;

   public CanvasScreen() {
      this(null, null);
   }

   public CanvasScreen(String title, AttributeMap style) {
      this.title = title;
      this.style = style;
      // The body starts as the key panel, so keys reach the body first.
      container = keyPanel = newPanel();
   }

   private Panel newPanel() {
      Panel panel = new Panel((AttributeMap) null);
      // Fixed panels get the same back-reference to this screen.
      panel.screen = this;
      return panel;
   }

   /**
    * Held while the content is rebuilt, painted or handles a key.
    */
   public Object getLock() {
      return lock;
   }

   public void append(Input item) {
      container.add(item);
      repaint();
   }

   /**
    * Graphics.TOP and BOTTOM pin the panel above or below the scrolling body; any other anchor
    * adds it to the body.
    */
   public void addFixedPanel(int anchor, Panel panel) {
      if (anchor == Graphics.TOP) {
         // Fixed panels are created on first use and wrap the panels added to them, so repeated
         // calls stack in order.
         if (topPanel == null) topPanel = newPanel();
         topPanel.add(panel);
      } else if (anchor == Graphics.BOTTOM) {
         if (bottomPanel == null) bottomPanel = newPanel();
         bottomPanel.add(panel);
      } else {
         container.add(panel);
      }
      repaint();
   }

   /**
    * The fixed panels (Graphics.TOP) whose items the focus can move into.
    */
   public void setFixedFlags(int anchors) {
      // onKeyPressed checks only the TOP bit.
      fixedFlags = anchors;
   }

   public void clearScreen() {
      // The fixed panels are emptied but kept; commands stay until removeAllCommands.
      container.removeAll();
      if (topPanel != null) topPanel.removeAll();
      if (bottomPanel != null) bottomPanel.removeAll();
      repaint();
   }

   /**
    * The header strip painted above everything else.
    */
   public void setContent(Input header) {
      this.header = header;
      header.screen = this;
   }

   public String getTitle() {
      return title;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public void focusItem(Input item) {
      container.focus(item);
      repaint();
   }

   /**
    * Focuses the body item at the index; -1 takes the focus away.
    */
   public void focusItem(int index) {
      container.setSelectedIndex(index);
      repaint();
   }

   public void scrollTo(int y) {
      container.setScrollOffset(y);
      repaint();
   }

   public int getWidth() {
      return width;
   }

   public int getHeight() {
      return height;
   }

   public CommandBar getCommandBar() {
      return commandBar;
   }

   /**
    * Repaints the canvas if this screen is the one shown.
    */
   public void repaint() {
      DisplayablePanel panel = Config.activePanel;
      // Screens built while another one is shown do not trigger a repaint.
      if (panel != null && panel.getCurrent() == this) panel.repaint();
   }

   /**
    * Activating repaints the screen with its (possibly restyled) styles; deactivating shows nothing.
    */
   public void setActive(boolean active) {
      // Deactivating does nothing here.
      if (active) repaint();
   }

   public void dismiss() {
      setActive(false);
   }

   public void onShow() {
   }

   public void onHide() {
   }

   public void update(long now, Context ctx) {
      container.update(now, ctx);
   }

   /**
    * The key hook of a screen; screens override it and return true for a key they used. UP and
    * DOWN move the focus in the panel that has the keys, and from the body into the fixed top panel
    * and back when setFixedFlags allows it; FIRE runs the focused item's command.
    */
   public boolean onKeyPressed(int keyCode, int gameAction) {
      // The focused panel sees the key first; only an unused UP or DOWN switches panels.
      if (keyPanel.handleKey(keyCode, gameAction)) return true;
      Panel next = null;
      if ((fixedFlags & Graphics.TOP) != 0 && topPanel != null) {
         if (gameAction == Canvas.UP && keyPanel == container) next = topPanel;
         if (gameAction == Canvas.DOWN && keyPanel == topPanel) next = container;
      }
      if (next == null) return false;
      // The old panel loses focus before the new one gains it, so only one panel shows focus.
      keyPanel.setFocused(false);
      keyPanel = next;
      keyPanel.setFocused(true);
      return true;
   }

   public void addCommand(LabeledCommand command) {
      addCommand(command, null);
   }

   /**
    * The style paints the command's entry in the menu.
    */
   public void addCommand(LabeledCommand command, AttributeMap iconStyle) {
      commandBar.add(command, iconStyle);
      repaint();
   }

   public void removeCommand(LabeledCommand command) {
      commandBar.remove(command);
      repaint();
   }

   public void removeAllCommands() {
      commandBar.removeAll();
      repaint();
   }

   public void addSubCommand(LabeledCommand child, LabeledCommand parent) {
      // The sub-command is stored on the command object, which every screen using that command
      // shares.
      parent.addSubCommand(child);
   }

   public void setRightCommand(LabeledCommand command) {
      commandBar.setRightCommand(command);
      repaint();
   }

   public void setCommandListener(CommandHandler listener) {
      commandListener = listener;
   }

   public void fireCommand(LabeledCommand command) {
      // Needs a command listener set first; otherwise this throws a NullPointerException.
      commandListener.onCommand(command, this);
   }

   public void attachCommand(LabeledCommand command) {
      addCommand(command);
   }

   public void attachListener(CommandHandler listener) {
      setCommandListener(listener);
   }

   /**
    * Told of the state changes of items that have no check listener of their own.
    */
   public void setCheckListener(CheckListener listener) {
      checkListener = listener;
   }

   public CheckListener getCheckListener() {
      return checkListener;
   }

   /**
    * The item-command callback of the screens that are an ItemCommandListener; they override it.
    */
   public void onAction(LabeledCommand command, Input item) {
   }

   void setSize(int width, int height) {
      this.width = width;
      this.height = height;
   }

   Input getFocusedItem() {
      return keyPanel.getFocusedItem();
   }

   /**
    * Lays out header, fixed panels, soft-key bar and body for the current size.
    */
   void layout() {
      // a shown or rebuilt panel without a focused item focuses its first one
      if (keyPanel.getFocusedItem() == null) keyPanel.setFocused(true);
      // The body gets what is left after the header, top panel, soft-key bar and bottom panel, and
      // never less than 0. For example, with height 320, header 30, top panel 40 and bar 30, the
      // body starts at 70 and is 220 tall.
      bodyTop = 0;
      if (header != null) {
         header.layout(width, height);
         bodyTop = header.height;
      }
      if (topPanel != null) {
         // The top panel is laid out in the height left under the header.
         topPanel.layout(width, height - bodyTop);
         bodyTop += topPanel.height;
      }
      commandBar.layout(width);
      int bottom = height - commandBar.height;
      if (bottomPanel != null) {
         bottomPanel.layout(width, bottom - bodyTop);
         bottom -= bottomPanel.height;
      }
      bodyHeight = Math.max(0, bottom - bodyTop);
      container.layout(width, bodyHeight);
   }

   void paint(Graphics g) {
      // Layout runs on every paint, so size and content changes apply without a separate call.
      layout();
      if (style != null && style.background != null) {
         style.background.paint(0, 0, width, height, g);
      } else {
         // Plain white when no style background is set.
         g.setColor(0xffffff);
         g.fillRect(0, 0, width, height);
      }
      if (header != null) header.paint(0, 0, g);
      // The top panel sits directly above the body.
      if (topPanel != null) topPanel.paint(0, bodyTop - topPanel.height, g);
      container.paint(0, bodyTop, g);
      if (bottomPanel != null) bottomPanel.paint(0, bodyTop + bodyHeight, g);
      commandBar.paint(g, height - commandBar.height, width);
   }

   boolean keyPressed(int keyCode, int gameAction) {
      layout();
      // The soft-key bar sees every key before the screen, so onKeyPressed cannot take the soft
      // keys.
      return commandBar.handleKey(keyCode, gameAction) || onKeyPressed(keyCode, gameAction);
   }
}
