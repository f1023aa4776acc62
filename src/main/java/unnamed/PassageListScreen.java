/*
 * Shows the passage content of the primary view context as a list of checkable entries, one per
 * content item, with chapter paging and a navigation menu. Paging or going Back first runs
 * saveReferences, which puts the checked references ahead of those already in NavigationContext
 * and posts the note with message 5. Paging itself posts message 990051 with the new position,
 * version and book rather than changing the list in place.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

/**
 * Paging list screen for passages
 */
public class PassageListScreen extends ItemListScreen implements CommandHandler,
		ItemCommandListener {

	protected String title;
	protected String subtitle;

	/**
	 * Captured once when the screen is built; all paging checks and the title read this context.
	 */
	private final ViewContext viewContext = SyncState.getInstance().getPrimary();

	public PassageListScreen() {
		this(null);
	}

	public PassageListScreen(AttributeMap data) {
		super(data);
	}

	private boolean hasPrevious() {
		// Positions are one-based. Position 1 has no previous chapter, and with 50 chapters
		// position 50 has no next.
		return viewContext.getScrollPos().intValue() > 1;
	}

	private boolean hasNext() {
		Integer pos = viewContext.getScrollPos();
		Version currentVersion = viewContext.getItem();
		return pos.intValue() < currentVersion.getChapterCount();
	}

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		if ((viewContext.getPassage() == ChapterSource.notFound)
				|| (viewContext.getItem() == null)) {
			return "";
		}
		return subtitle.toUpperCase();
	}

	public void rebuildCommands() {
		synchronized (getLock()) {
			container.removeAll();
			removeAllCommands();

			// Without a passage or version, the screen offers only a status item, a NAVIGATE menu
			// lacking OPEN_OPTIONS, OPEN_READER and BACK.
			if ((viewContext.getPassage() == ChapterSource.notFound)
					|| (viewContext.getItem() == null)) {
				TextItem statusItem = new TextItem(null, Strings.get(117), 0);
				append(statusItem);

				Commands.NAVIGATE.clearSubCommands();
				addCommand(Commands.NAVIGATE);
				addSubCommand(Commands.OPEN_BOOKS, Commands.NAVIGATE);
				addSubCommand(Commands.OPEN_VERSIONS, Commands.NAVIGATE);
				addSubCommand(Commands.OPEN_SEARCH, Commands.NAVIGATE);

				addCommand(Commands.OPEN_READER);

				addCommand(Commands.BACK);
				return;
			}

			Book2 book = viewContext.getBookmark();
			Version version = viewContext.getItem();
			Passage selection = viewContext.getPassage();
			Integer showIndex = viewContext.getScrollPos();
			Integer index = viewContext.getOffset();

			if (hasPrevious()) {
				addCommand(Commands.PREVIOUS_CHAPTER);
			}
			if (hasNext()) {
				addCommand(Commands.NEXT_CHAPTER);
			}

			// The entry whose verse equals the context offset gets focus. An offset below 1 also
			// scrolls the list back to the top.
			populate(selection.getContents(), container, index.intValue());

			if ((index.intValue() < 1) && (container.getScrollOffset() > 0)) {
				scrollTo(0);
			}

			// For position 3 of a version named X, the title is "X 3"; getSubtitle later
			// uppercases " (Book)".
			title = version.getName() + " " + showIndex.intValue();
			subtitle = " (" + book.getName() + ")";

			Commands.NAVIGATE.clearSubCommands();
			addCommand(Commands.NAVIGATE);
			addSubCommand(Commands.OPEN_BOOKS, Commands.NAVIGATE);
			addSubCommand(Commands.OPEN_VERSIONS, Commands.NAVIGATE);
			addSubCommand(Commands.OPEN_SEARCH, Commands.NAVIGATE);
			addSubCommand(Commands.OPEN_OPTIONS, Commands.NAVIGATE);

			addCommand(Commands.BACK);
		}
	}

	public void populate(ContentList contents, Panel panel, int currentOffset) {
		Object currentItem = null;
		ChoiceItem currentTitle = null;

		/* Create one selectable title per content item */
		int itemIndex;
		for (itemIndex = 0; itemIndex < contents.size(); itemIndex++) {
			ContentItem item = contents.get(itemIndex);
			ChoiceItem title = new ChoiceItem(item.getReference().getDisplayName(), null, 2);
			title.setDefaultCommand(Commands.SELECT);
			title.setItemCommandListener(this);
			title.setAttribute("obj", item);
			panel.add(title);

			// If several entries share the verse, the last one gets focus.
			if (item.getReference().getVerse() == currentOffset) {
				currentTitle = title;
			}
		}

		if (currentTitle != null) {
			focusItem(currentTitle);
		}
	}

	public void onCommand(LabeledCommand command, CommandScreen screen) {
		if (Commands.OPEN_BOOKS == command) {
			MessageHub.post(990002);
		} else if (Commands.OPEN_VERSIONS == command) {
			MessageHub.post(990001);
		} else if (Commands.OPEN_SEARCH == command) {
			MessageHub.post(990005);
		} else if (Commands.OPEN_OPTIONS == command) {
			MessageHub.post(990003);
		} else if (Commands.NEXT_CHAPTER == command) { /* Show next page */
			// Checked entries are stored before leaving this chapter, since the next rebuild
			// clears the list along with its check marks.
			saveReferences();

			Integer nextPos = new Integer(viewContext.getScrollPos()
					.intValue() + 1);
			MessageHub.post(990051, 2,
					new Object[] { nextPos, viewContext.getItem(),
							viewContext.getBookmark() });

		} else if (Commands.PREVIOUS_CHAPTER == command) { /* Show previous page */
			saveReferences();

			Integer prevPos = new Integer(
					viewContext.getScrollPos().intValue() - 1);
			MessageHub.post(990051, 2,
					new Object[] { prevPos, viewContext.getItem(),
							viewContext.getBookmark() });

		} else if (Commands.BACK == command) {
			saveReferences();
			super.onCommand(command, screen);
		} else {
			super.onCommand(command, screen);
		}
	}

	public void saveReferences() {
		ReferenceList existing = new ReferenceList();
		// Only checked ChoiceItems count; other inputs in the container are skipped.
		for (int itemIndex = 0; itemIndex < container.size(); itemIndex++) {
			Input item = container.itemAt(itemIndex);
			if (item instanceof ChoiceItem) {
				ChoiceItem title = (ChoiceItem) item;
				if (title.isChecked()) {
					ContentItem content = (ContentItem) item.getAttribute("obj");
					existing.add(content.getReference());
				}
			}
		}

		// Append to current reference and store
		NavigationContext context = NavigationContext.getInstance();
		Note current = context.getNote();
		// The references picked so far (the root) are appended after the checked ones.
		existing.addAll(context.getReferences());
		context.setReferences(existing);

		// Save the note
		MessageHub.post(5, current);
	}

	public boolean onKeyPressed(int keyCode, int gameAction) {
		// LEFT and RIGHT page only when a neighbouring chapter exists; otherwise the key goes to
		// the base screen.
		if (gameAction == Canvas.LEFT) {
			if (hasPrevious()) {
				fireCommand(Commands.PREVIOUS_CHAPTER);
				return true;
			}
		} else if (gameAction == Canvas.RIGHT) {
			if (hasNext()) {
				fireCommand(Commands.NEXT_CHAPTER);
				return true;
			}
		}

		return super.onKeyPressed(keyCode, gameAction);
	}

	public void onAction(LabeledCommand command, Input target) {
		if (command == Commands.SELECT) {
			if (target instanceof ChoiceItem) {
				ChoiceItem title = (ChoiceItem) target;
				// Selecting an entry only toggles its check; nothing is stored until
				// saveReferences runs.
				title.setChecked(!title.isChecked());
				return;
			}
		}
	}

	public String getTranslation() {
		return viewContext.getBookmark().getName();
	}

}
