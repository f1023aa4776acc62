/*
 * Shows the notes held in PreferenceState one page at a time, with commands to page, filter by
 * status, create, edit and delete. refreshCommands rebuilds the panels from the shared state, then
 * updateCommands decides which paging commands apply. Page and status changes are not applied
 * here; they are posted through MessageHub as a page, null, status array. Left and right keys fire
 * the same paging commands when a neighbouring page exists. Deletion goes through a confirmation
 * dialog, and its CONFIRM command is expected to carry the chosen NotePanel.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

/**
 * Paged list of notes that can be filtered by status.
 */
public class MyNotesScreen extends BaseScreen implements CommandHandler, ItemCommandListener {

    private Panel headerPanel;
    private Panel itemPanel;
	int pageIndex = 0;

    public MyNotesScreen() {
        this(null);
    }

    public MyNotesScreen(AttributeMap data) {
        super(data);

        // Both panels must exist before refreshCommands runs below, since it clears and appends
        // them.
        headerPanel = new Panel(Config.LIST_STYLE);
        itemPanel = new Panel(Config.LIST_STYLE);

        // Refresh all data
        refreshCommands();
    }

	/**
     * Refreshes the view actions and content lists.
     */
    public void refreshCommands() {
        synchronized (getLock()) {
            container.removeAll();

            // Add scrollable list elements
            headerPanel.removeAll();
            itemPanel.removeAll();
            append(headerPanel);
            append(itemPanel);

            PreferenceState prefs = PreferenceState.getInstance();
            // Without a loaded collection, a single status item fills the list.
            if (prefs.getNotes() != null) {
                populateNotes(prefs.getNotes());
            } else if (itemPanel.size() == 0) {
                TextItem statusItem = new TextItem(null, Strings.get(68),
                        Config.EMPTY_STYLE);
                itemPanel.add(statusItem);
            }

			// Update commands dynamically
			updateCommands();
		}
	}

	public void updateCommands() {
		// Remove all commands before refresh
		removeAllCommands();

		// Check if any paging commands should be added
		PreferenceState prefs = PreferenceState.getInstance();
		NoteCollection notes = prefs.getNotes();
		if (notes != null) {
			int total = notes.getTotal();
			// Pages hold 25 notes and the page number is one-based. With 26 notes, ceil(26/25.0) =
			// 2 pages, so page 1 gets only NEXT_PAGE and page 2 only PREVIOUS_PAGE. With 0 notes
			// there are 0 pages and neither command.
			int pageCount = (int) Math.ceil(1.0 * total / 25.0);

			// Add previous command for earlier activity
			if (prefs.getPage().intValue() > 1) {
				addCommand(Commands.PREVIOUS_PAGE);
			}

			// Add next command for paging through activity
			if (prefs.getPage().intValue() < pageCount) {
				addCommand(Commands.NEXT_PAGE);
			}
		}

		// Add action to sort and filter search results
		Commands.FILTER.clearSubCommands();
		addCommand(Commands.FILTER);
		addSubCommand(Commands.FILTER_ALL, Commands.FILTER);
		addSubCommand(Commands.FILTER_PUBLIC, Commands.FILTER);
		addSubCommand(Commands.FILTER_PRIVATE, Commands.FILTER);
		addSubCommand(Commands.FILTER_DRAFT, Commands.FILTER);

		// Add command to create a new note
		addCommand(Commands.CREATE);

		// Add Back Command
		addCommand(Commands.BACK);
	}

	public void onCommand(LabeledCommand command, CommandScreen screen) {
		PreferenceState prefs = PreferenceState.getInstance();

        if (Commands.NEXT_PAGE == command) {
			// Paging keeps the current status filter and changes only the page number in the
			// request.
			MessageHub.post(200030, 2, new Object[] { new Integer(
					prefs.getPage().intValue() + 1), null,
					prefs.getStatus() });
		} else if (Commands.PREVIOUS_PAGE == command) {
			MessageHub.post(200030, 2, new Object[] { new Integer(
					prefs.getPage().intValue() - 1), null,
					prefs.getStatus() });
		} else if (Commands.FILTER_ALL == command) {
			// Each filter restarts at page 1. FILTER_ALL sends a null status, which getTitle also
			// treats as unfiltered.
			MessageHub.post(200030, 2, new Object[] { new Integer(1), null, null });
		} else if (Commands.FILTER_PUBLIC == command) {
			MessageHub.post(200030, 2, new Object[] { new Integer(1), null,
					"public" });
		} else if (Commands.FILTER_PRIVATE == command) {
			MessageHub.post(200030, 2, new Object[] { new Integer(1), null,
					"private" });
		} else if (Commands.FILTER_DRAFT == command) {
			MessageHub.post(200030, 2, new Object[] { new Integer(1), null,
					"draft" });
		} else if (Commands.CREATE == command) {
			// Set reused fields
			Note note = new Note();
			// A new note takes its version from the bookmark in session slot 3.
			Bookmark bookmark = (Bookmark)Session.getSlot(3);
			note.setVersion(bookmark.getVersion());

			// Display status view
			NavigationContext.getInstance().setDepth(1);
			MessageHub.post(990046, note);
		} else if (Commands.CONFIRM == command) {
			// The CONFIRM data is cast to NotePanel, so it must be the panel that onAction's
			// DELETE branch passed to the dialog.
			Input target = (Input) Commands.CONFIRM.getData();
			NavigationContext.getInstance().setDepth(1);
			MessageHub.post(200049, 1, 2, ((NotePanel) target).getItem());
		} else {
			super.onCommand(command, screen);
        }
    }

    public void restorePosition(Note note) {
        // The selected index is read before refreshCommands, which removes and recreates every
        // panel, and is then reapplied to the rebuilt list.
        int position = itemPanel.getSelectedIndex();
        refreshCommands();
        itemPanel.setSelectedIndex(position);
    }

    public void onAction(LabeledCommand command, Input target) {
        if (command == Commands.SELECT) {
            if (target instanceof NotePanel) {
                MessageHub.post(990043, ((NotePanel) target).getItem());
            }
        } else if (command == Commands.EDIT) {
            NavigationContext.getInstance().setDepth(1);
            MessageHub.post(990046, ((NotePanel) target).getItem());
        } else if (command == Commands.DELETE) {
            // The target panel is handed to the dialog so that the later CONFIRM command can tell
            // which note to act on.
            DialogScreen.showWithCallback(Strings.get(142),
                    Strings.get(134), this, target);
        }
    }

    protected void populateNotes(NoteCollection notes) {
        synchronized (getLock()) {
            itemPanel.removeAll();
            for (int iIndex = 0; iIndex < notes.size(); iIndex++) {
                Note note = (Note) notes.elementAt(iIndex);
                NotePanel panel = new NotePanel(note);
                panel.setDefaultCommand(Commands.SELECT);
                panel.addItemCommand(Commands.EDIT);
				panel.addItemCommand(Commands.DELETE);
                panel.setItemCommandListener(this);
                itemPanel.add(panel);
            }
            // An empty collection still gets the status item, so the list never shows blank.
            if (itemPanel.size() == 0) {
                TextItem statusItem = new TextItem(null, Strings.get(68), 0,
                        Config.EMPTY_STYLE);
                itemPanel.add(statusItem);
            }
        }
    }

    public boolean onKeyPressed(int keyCode, int gameAction) {
		PreferenceState prefs = PreferenceState.getInstance();
		if (prefs.getNotes() == null) {
			return super.onKeyPressed(keyCode, gameAction);
		}

		// Intercept for paging controls
		int total = prefs.getNotes().getTotal();
		// Uses the same 25-per-page rule as updateCommands. LEFT and RIGHT page only when the
		// matching command would be offered; otherwise the key falls through to the base screen.
		int pageCount = (int) Math.ceil(1.0 * total / 25.0);

		if (prefs.getPage().intValue() > 1 && gameAction == Canvas.LEFT) {
			fireCommand(Commands.PREVIOUS_PAGE);
			return true;
		}
		if (prefs.getPage().intValue() < pageCount && gameAction == Canvas.RIGHT) {
			fireCommand(Commands.NEXT_PAGE);
			return true;
		}

		return super.onKeyPressed(keyCode, gameAction);
	}

    public String getTitle() {
	    PreferenceState prefs = PreferenceState.getInstance();

        // Change title based on search state
        if (prefs.getStatus() == null) {
            return Strings.get(71);
        } else if (prefs.getStatus().equals("private")) {
            return Strings.get(73);
        } else if (prefs.getStatus().equals("public")) {
            return Strings.get(74);
        } else if (prefs.getStatus().equals("draft")) {
            return Strings.get(72);
        }

        return Strings.get(71);
    }

}
