/*
 * Base for screens that show passage items the user can select. populate builds one TextItem per
 * ContentItem and focuses the requested verse. SELECT and DESELECT add or remove the item in
 * selectedItems, then updateItem restyles that entry and refresh offers the copy, share, save and
 * note commands only while something is selected. Those commands read selectedItems in the order
 * the items were selected.
 */
package unnamed;

import java.util.Vector;

public abstract class ItemListScreen extends BaseScreen implements ItemCommandListener {
	
	protected Vector selectedItems = new Vector();
	
	public ItemListScreen() {
		this(null);
	}
	
	public ItemListScreen(AttributeMap attr) {
		super(attr);
	}
	
	public abstract String getTranslation();
	
	public String formatItem(ContentItem item) {
		// Example: verse 3 with text "a\nb" becomes "  3. a b"; line breaks turn into spaces so
		// each entry stays on one line of text.
		return "  " + item.getReference().getVerse() + ". " + item.getText().replace('\n', ' ').replace('\r', ' ');
	}
	
	public AttributeMap getItemIcon(ContentItem item) {
		AttributeMap itemIcon = null;
		// Session entry 0 picks the text size (1 small, 2 medium, 3 large), and selected items use
		// the matching selected style; any other size value returns null.
		if(selectedItems.indexOf(item) < 0) {
			switch(((Integer)Session.get(0)).intValue()) {
				case 1: itemIcon = Styles.createStyle(Config.readerTextSmallStyle); break;
				case 2: itemIcon = Styles.createStyle(Config.readerTextMediumStyle); break;
				case 3: itemIcon = Styles.createStyle(Config.readerTextLargeStyle); break;
			}
		} else {
			switch(((Integer)Session.get(0)).intValue()) {
				case 1: itemIcon = Styles.createStyle(Config.readerTextSmallSelectedStyle); break;
				case 2: itemIcon = Styles.createStyle(Config.readerTextMediumSelectedStyle); break;
				case 3: itemIcon = Styles.createStyle(Config.readerTextLargeSelectedStyle); break;
			}
		}
		return itemIcon;
	}
	
	public LabeledCommand[] getItemCommands(ContentItem item) {
		LabeledCommand[] commands = null;
		if(selectedItems.indexOf(item) < 0) commands = new LabeledCommand[]{Commands.SELECT};
		else commands = new LabeledCommand[]{Commands.DESELECT};
		return commands;
	}
	
	public void updateItem(ContentItem contentItem, Input item) {
		EntryList commands = item.getCommands();
		if(item.getCommands() != null) {		
			// commands is the list the item itself holds, so the loop relies on removeCommand
			// shrinking it until it is empty.
			while(commands.size() > 0) {
				item.removeCommand((LabeledCommand)commands.get(0));
			}
		}
		item.setDefaultCommand(null);
		LabeledCommand[] commandList = getItemCommands(contentItem);
		for(int i=0; i < commandList.length; i++) {
			// The first command, SELECT or DESELECT, also becomes the default action.
			if(i == 0) item.setDefaultCommand(commandList[i]);
			item.addItemCommand(commandList[i]);
		}
		((TextItem)item).setText(formatItem(contentItem));
		// keep the scroll position while the item is restyled
		int pos = container.getScrollOffset();
		focusItem(-1);
		Styles.applyStyle(item, getItemIcon(contentItem));
		focusItem(item);
		container.setScrollOffset(pos);
	}
	
	public void refresh() {
		// All four are removed first, so adding them back never duplicates them and their order
		// stays fixed.
		removeCommand(Commands.CREATE_NOTE);
		removeCommand(Commands.SHARE);
		removeCommand(Commands.COPY);
		removeCommand(Commands.SAVE_REFERENCES);
		
		if(selectedItems.size() > 0) {
			addCommand(Commands.CREATE_NOTE);
			addCommand(Commands.SHARE);
			addCommand(Commands.COPY);
			addCommand(Commands.SAVE_REFERENCES);
		}
	}
	
	public void onAction(LabeledCommand command, Input item) {
		if(Commands.SELECT == command) {
			ContentItem contentItem = (ContentItem)item.getAttribute("obj");
		    // SELECT is only offered for unselected items, so an item is not added twice.
		    selectedItems.addElement(contentItem);
		    updateItem(contentItem, item);
		    refresh();
		} else if(Commands.DESELECT == command) {
			ContentItem contentItem = (ContentItem)item.getAttribute("obj");
			selectedItems.removeElement(contentItem);
			updateItem(contentItem, item);
		    refresh();
		}
	}
	
	public void onCommand(LabeledCommand command, CommandScreen screen) {
		if(command == Commands.COPY) {
			Reference[] copyItems = new Reference[selectedItems.size()];
			for(int i=0; i < selectedItems.size(); i++) {
				ContentItem item = (ContentItem)selectedItems.elementAt(i);
				copyItems[i] = item.getReference();
			}
			MessageHub.post(100012, new Object[]{getTranslation(), copyItems});
		} else if(command == Commands.SHARE) {
			// refresh adds SHARE only while at least one item is selected, so element 0 exists.
			ContentItem firstItem = (ContentItem)selectedItems.elementAt(0);
			String copiedText = "";
			for(int i=0; i < selectedItems.size(); i++) {
				ContentItem item = (ContentItem)selectedItems.elementAt(i);
				copiedText += item.getText() + '\n';
			}
			// The link joins the first item's code and chapter, then the verse and translation
			// separated by dots; for example code GEN, chapter 1, verse 3 and translation X give
			// GEN1.3.X after the base path.
			String shortUrl = "http://share.example/" + firstItem.getReference().getCode() + firstItem.getReference().getChapter() + "." + firstItem.getReference().getVerse() + "." + getTranslation();
			MessageHub.post(990011, new Object[]{copiedText, shortUrl});
		} else if(command == Commands.SAVE_REFERENCES) {
			ReferenceList referenceList = new ReferenceList();
			for(int i=0; i < selectedItems.size(); i++) {
				ContentItem item = (ContentItem)selectedItems.elementAt(i);
				referenceList.add(item.getReference());
			}
			MessageHub.post(990044, referenceList);
		} else if(command == Commands.CREATE_NOTE) {
 			ReferenceList referenceList = new ReferenceList();
			for(int i=0; i < selectedItems.size(); i++) {
				ContentItem item = (ContentItem)selectedItems.elementAt(i);
				referenceList.add(item.getReference());
			}
			Note note = new Note();
			// The note takes its version from the Bookmark in Session entry 3, and the navigation
			// depth is set to 1 before the note message is posted.
			note.setVersion(((Bookmark)Session.get(3)).getVersion());
			note.setReference(referenceList);
			NavigationContext.getInstance().setDepth(1);
			MessageHub.post(990046, note);
		} else super.onCommand(command, screen);
	}
		
	public void populate(ContentList contentItems, Panel list, int verse) {
		TextItem matchingItem = null;
		for(int i=0; i < contentItems.size(); i++) {
			ContentItem passageItem = contentItems.get(i);
			AttributeMap itemIcon = getItemIcon(passageItem);
			TextItem item = new TextItem(null, formatItem(passageItem), itemIcon);
			updateItem(passageItem, item);
			item.setItemCommandListener(this);
			item.setAttribute("obj", passageItem);
			list.add(item);
			// If several items share the verse, the last one wins; with no match, focus is left
			// unchanged.
			if(passageItem.getReference().getVerse() == verse) matchingItem = item;
		}
		if(matchingItem != null) focusItem(matchingItem);
	}

}
