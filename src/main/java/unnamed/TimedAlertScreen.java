/*
 * A canvas screen that shows one message alert and then returns to the screen that was current
 * when it appeared. onShow records the show time and the previous screen from Navigator, update
 * advances the alert and activity indicator and fires the back command once the timeout has
 * passed, and onCommand restores the previous screen. pushCommand and popCommand swap the back
 * command for caller commands, and more than one pushed command turns the timeout off.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public  class TimedAlertScreen extends CanvasScreen implements CommandHandler {
    public static LabeledCommand backCommand = Commands.BACK;
    // Shown 3000 ms, as MessageDisplay's messages; -2 disables the automatic timeout
    private int timeout = 3000;
    private long shownAt;
    private MessageAlert alert;
    private Indicator activity;
    protected CommandScreen previousScreen;
    private int depth;
    private AttributeMap defaultLayout;

 
    public void pushCommand(LabeledCommand cmd) {
        // depth counts the commands pushed; back is removed on each push and added again only when
        // depth returns to 0.
        super.removeCommand(backCommand);
        super.addCommand(cmd);
        depth++;
        if (depth > 1) {
            // The timeout stays disabled after later pops too, since popCommand does not reset it.
            timeout = -2;
        }
      
    }

    public void popCommand(LabeledCommand cmd) {
        super.removeCommand(cmd);
        depth--;
        if (depth == 0) {
            super.addCommand(backCommand);
        }
    }
    
    public void setListener(CommandHandler listener) {
        if (listener == null) {
            // A null listener makes this screen handle its own commands, so any command then goes
            // to onCommand and returns to the previous screen.
            super.setCommandListener(this);
        } else {
            super.setCommandListener(listener);
        }
        
    }

    private void createAlert(String text, Image icon, AttributeMap layout){
        if (layout == null) {
            alert = new MessageAlert(text, icon);
        } else {
            alert = new MessageAlert(text, icon, layout);
        }
        alert.timeout = 0;
        container.add(alert);
    }

    public void show(String text) {
        showWithLayout(text, null);
    }
    
    public void showWithLayout(String text, AttributeMap layout) {
        if (layout == null) {
            // With no layout given, the default from setLayout applies; if that is also null an
            // existing alert keeps its current style.
            layout = defaultLayout;
        }
        if (alert == null) {
            createAlert(text, null, layout);
        } else if (layout != null) {
            alert.setStyle(layout);
        }
        alert.setText(text);
    }

    protected String getTypeName() {
        return "alert";
    }

    public void update(long currentTimeMillis, Context c) {
        super.update(currentTimeMillis,c);
        if (alert != null) {
            alert.update(currentTimeMillis, c);
        }
        if (activity != null) {
            activity.update(currentTimeMillis, c);
        }
        if (timeout != -2) {
            // Once the timeout has passed, back is fired on every update; onCommand clears
            // previousScreen so the restore happens only once.
            if (currentTimeMillis - shownAt > timeout) {
                onCommand(backCommand, this);
            }
        }

    }

    public void onCommand(LabeledCommand cmd, CommandScreen source) {
        // Any command leads to the same return; the cast below requires the previous screen to be
        // a CanvasScreen.
        if (previousScreen == null) return;
        CommandScreen p = previousScreen;
        previousScreen = null;
        Navigator.showScreen((CanvasScreen) p);
   }
    
    public void onShow() {
        shownAt = System.currentTimeMillis();
        if (alert == null) {
            // Without an alert yet, the title becomes the message text and is then removed from
            // the title bar.
            if (getTitle() != null) {
                show(getTitle());
                setTitle(null);
            }
        }
        if (previousScreen == null) {
            CommandScreen current = Navigator.peek();
            // Only another screen is remembered, so showing the alert while it is already current,
            // or with nothing current, leaves no screen to return to; a previousScreen already set
            // is kept.
            if (current != this && current != null) {
                previousScreen = current;
            }
        }
        super.onShow();
    }
    
    public void setLayout(AttributeMap layout) {
        defaultLayout = layout;
    }
}
