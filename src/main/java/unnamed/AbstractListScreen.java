/*
 * Base for list screens built on CanvasScreen: the constructor registers the screen as its own
 * command handler, onShow pulls the subclass title before showing, and Back or Cancel posts
 * message 998881 with the screen. Subclasses supply getTitle and populateItems.
 */
package unnamed;

import java.util.Enumeration;

public abstract class AbstractListScreen extends CanvasScreen implements CommandHandler {

	public AbstractListScreen() {
		this(null);
	}
	
	public AbstractListScreen(AttributeMap attr) {
		super(null, attr);
    	// A failure to register the listener is printed and construction goes on.
    	try {
    		setCommandListener(this);
    	} catch(Exception e) {
    		e.printStackTrace();
    	}
	}
	
	public abstract String getTitle();
	
	public abstract void populateItems();
	
	public void onShow() {
        setTitle(getTitle());
        super.onShow();
    }
	
	public void onCommand(LabeledCommand command, CommandScreen screen) {
        if(Commands.BACK == command || command == Commands.CANCEL) {
        	MessageHub.post(998881, this);
        }
    }
	
	public void refresh() {
		// Drops every command, then re-adds the ones Navigator.getBackCommands returns for this
		// screen, in their enumeration order.
		removeAllCommands();
		for(Enumeration commandList = Navigator.getBackCommands(this).elements(); commandList.hasMoreElements();) {
			addCommand((LabeledCommand)commandList.nextElement());
		}
	}
	
	public void clearLists() {
		// The fixed panels may be null, so each is checked before clearing.
		if(container.size() > 0) container.removeAll();
		if(topPanel != null && topPanel.size() > 0) topPanel.removeAll();
		if(bottomPanel != null && bottomPanel.size() > 0) bottomPanel.removeAll();
	}
	
	protected String getSearchText() {
		return null;
	}
	
}
