/*
 * Lists the bookmarks held in ProgressState one page at a time. refresh rebuilds the entries and
 * commands from the stored bookmarks and page number. The paging commands and the Left and Right
 * keys post message 100008 with the new page number instead of changing the list themselves, and
 * selecting a bookmark posts 990004 with a ReaderContext for it.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

public class BookmarksScreen extends BaseScreen implements ItemCommandListener {
	
	private BookmarkList results;
	private int pageIndex;
	
	private Panel itemList = new Panel(false, Config.LIST_PANEL_STYLE);
	
	private Indicator pageItem = new Indicator(null, false, -1, 2, Config.INDICATOR_STYLE);
	
	public BookmarksScreen() {
		this(null);
	}
	
	public BookmarksScreen(AttributeMap attr) {
		super(attr);
		itemList.add(pageItem);
	}
	
	public String getTitle() {
        return Strings.get(19);
    }
	
	public void refresh() {
		// Rebuilding under getLock keeps other holders of that lock from seeing the list half
		// rebuilt.
		synchronized(getLock()) {
		container.removeAll();
		removeAllCommands();
		
		ProgressState progress = ProgressState.getInstance();
		results = progress.getBookmarks();
		pageIndex = progress.getPage();
		
		if(results != null && results.size() > 0) {
			for(int i=0; i < results.size(); i++) {
				Bookmark bookmark = (Bookmark)results.elementAt(i);
				TextItem caption = new TextItem(null,
					bookmark.getReference().getDisplayName() + 
					" ( " + bookmark.getVersion() + " )", 3, Config.READING_ITEM_STYLE);
				caption.setAttribute("obj", bookmark);
				caption.setDefaultCommand(Commands.SELECT);
				caption.addItemCommand(Commands.DETAILS);
				caption.setItemCommandListener(this);
				container.add(caption);
			}
			
			// 25 bookmarks per page
			int pageCount = (int)Math.ceil(1.0*results.getTotal()/25);
			// Pages are numbered from 1: a total of 51 gives ceil(51/25) = 3 pages, so page 1
			// offers only Next and page 3 only Previous.
			if(pageIndex > 1) addCommand(Commands.PREVIOUS_PAGE);
			if(pageIndex < pageCount) addCommand(Commands.NEXT_PAGE);
		} else {
			// With no bookmarks, a single placeholder line stands in for the list and no paging
			// command is added.
			TextItem caption = new TextItem(null, Strings.get(17), 0, Config.EMPTY_ITEM_STYLE);
			container.add(caption);
		}
		
	    addCommand(Commands.BACK);
		}
	}
	
	public void onCommand(LabeledCommand command, CommandScreen screen) {
       if(Commands.NEXT_PAGE == command) {
            MessageHub.post(100008, new Integer(pageIndex+1));
        } else if(Commands.PREVIOUS_PAGE == command) {
            MessageHub.post(100008, new Integer(pageIndex-1));
        } else if(Commands.VIEW == command) {
        	// The VIEW command carries the chosen item as its data, and that item's "obj"
        	// attribute holds the Bookmark.
        	Input item = (Input)Commands.VIEW.getData();
        	Bookmark bookmark = (Bookmark)item.getAttribute("obj");
        	MessageHub.post(100011, 2, bookmark);
       } else {
            super.onCommand(command, screen);
       }
    }
    
    public void onAction(LabeledCommand command, Input item) {
        if(Commands.DETAILS == command) {
        	DialogScreen.showWithCallback(Strings.get(142), Strings.get(134), this, item);
        } else if(Commands.SELECT == command) {
        	Bookmark bookmark = (Bookmark)item.getAttribute("obj");
        	ReaderContext context = new ReaderContext(bookmark);
        	MessageHub.post(990004, 2, context);
        }
    }

    public boolean onKeyPressed(int key, int action) {
        // Before the first refresh there are no results, so keys are not passed on to the
        // superclass either.
        if(this.results == null) return false;  
        int pageCount = (int)Math.ceil(1.0*results.getTotal()/25);
        // Left and Right page only when the matching page exists; every other key goes to the
        // superclass.
        if(pageIndex > 1 && action == Canvas.LEFT) {
            fireCommand(Commands.PREVIOUS_PAGE);
            return true;
        } else if(pageIndex < pageCount && action == Canvas.RIGHT) {
            fireCommand(Commands.NEXT_PAGE);
            return true;
        } else {
            return super.onKeyPressed(key, action);
        }
    }    
	
}
