/*
 * Menu for the live event in ContentState: a header entry for the whole event, followed by one
 * entry per event item. Choosing an entry stores the event or that item as the ContentState
 * payload, then posts message 990049.
 */
package unnamed;

public class LiveEventMenu extends BaseScreen implements ItemCommandListener {
	
	// index of the header entry, which stands for the whole event
	private static final Integer NO_INDEX = new Integer(-1);
	
	/**
	 * Field initializers run after super(attr) returns, so source is null inside the BaseScreen
	 * constructor but set for the rest of this one.
	 */
	private LiveEvent source = ContentState.getInstance().getLiveEvent();
	
	public LiveEventMenu() {
		this(null);
	}
	
	public String getTitle() {
        return source.getTitle();
    }
	
	public LiveEventMenu(AttributeMap attr) {
		super(attr);
		
		LiveEventEntryPanel headerItem = new LiveEventEntryPanel(-1, source.getTitle());
		headerItem.setDefaultCommand(Commands.SELECT);
		headerItem.setAttribute("index", NO_INDEX);
		headerItem.setItemCommandListener(this);
		append(headerItem);
		
		LiveEventItemCollection liveEventItems = source.getItems();	
		for(int i=0; i < liveEventItems.size(); i++) {
			LiveEventItem item = (LiveEventItem)liveEventItems.elementAt(i);
			LiveEventEntryPanel entryPanel = new LiveEventEntryPanel(item.getTypeId(), item.getTitle());
			entryPanel.setDefaultCommand(Commands.SELECT);
			entryPanel.setAttribute("index", new Integer(i));
			entryPanel.setItemCommandListener(this);
			append(entryPanel);
		}
		
	    addCommand(Commands.BACK);
	}
	
	public void onAction(LabeledCommand command, Input action) {
		int index = ((Integer)action.getAttribute("index")).intValue();
		// Item entries hold their position in getItems, so each index must still match that
		// collection when chosen.
		if(index == NO_INDEX.intValue()) {
			ContentState.getInstance().setPayload(source);
		} else {
			LiveEventItem item = (LiveEventItem)source.getItems().elementAt(index);
			ContentState.getInstance().setPayload(item);
		}
		MessageHub.post(990049, 2);
	}
    
}
