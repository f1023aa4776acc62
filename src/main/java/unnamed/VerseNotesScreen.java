package unnamed;

import javax.microedition.lcdui.Canvas;

/**
 * Paged list of notes, switchable between all notes and the user's own.
 */
public class VerseNotesScreen extends BaseScreen implements CommandHandler, ItemCommandListener {

    Panel headerPanel = new Panel(Config.LIST_STYLE);
    Panel itemPanel = new Panel(Config.LIST_STYLE);

    public VerseNotesScreen() {
        this(null);
    }

    public VerseNotesScreen(AttributeMap data) {
        super(data);

        // Refresh all data
        refreshCommands();
    }

    public void onHide() {
        super.onHide();
        // Leaving the screen posts 998882 with this screen, as NoteEditorScreen does before saving.
        MessageHub.post(998882, this);
    }

    /**
     * Refreshes the view actions and content lists.
     */
    public void refreshCommands() {
        // Held so that the container is never rebuilt by two threads at once.
        synchronized (getLock()) {
            // Rebuilt from nothing; the header panel is added back empty.
            container.removeAll();

            // Add scrollable list elements
            headerPanel.removeAll();
            itemPanel.removeAll();
            append(headerPanel);
            append(itemPanel);

            ViewState view = ViewState.getInstance();
            // Without loaded notes, the list shows only status text 68.
            if (view.getNotes() != null) {
                populateNotes(view.getNotes());
            } else if (itemPanel.size() == 0) {
                TextItem statusItem = new TextItem(null, Strings.get(68), 0);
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
		ViewState view = ViewState.getInstance();
		// getCaption must not be null: equals is called on it here, in onCommand and in getTitle.
		NoteCollection notes = view.getNotes();
		if (notes != null) {
			// A total of 0 gives 0 pages, so page 1 then offers no next command.
			int total = notes.getTotal();
			// Same 25-per-page rule as MyNotesScreen: 26 notes gives 2 pages; the zoom value is the
			// one-based page.
			int pageCount = (int) Math.ceil(1.0 * total / 25.0);

			// Add previous command for earlier activity
			if (view.getPage().intValue() > 1) {
				addCommand(Commands.PREVIOUS_PAGE);
			}

			// Add next command for paging through activity
			if (view.getPage().intValue() < pageCount) {
				addCommand(Commands.NEXT_PAGE);
			}
		}

		// Add action to switch between all and own notes
		if (view.getCaption().equals("all")) {
			// Any caption other than "all" offers SHOW_ALL, while paging in onCommand tests for
			// "my".
			addCommand(Commands.SHOW_MINE);
		}
		else
		{
			addCommand(Commands.SHOW_ALL);
		}

		// Add Back Command
		addCommand(Commands.BACK);
	}

	public void onCommand(LabeledCommand command, CommandScreen screen) {
		ViewState view = ViewState.getInstance();

        // No bound check is done here; the paging commands and keys are only offered while the
        // page is inside 1..pageCount.
        if (Commands.NEXT_PAGE == command) {
			// The "my" caption pages through own notes; other values page through all notes.
			if (view.getCaption().equals("my")) {
				MessageHub.post(200030, 2, new Object[] { new Integer(
						view.getPage().intValue() + 1), view.getReferences(), null });
			} else {
				MessageHub.post(200032, 2, new Object[] { new Integer(
						view.getPage().intValue() + 1), view.getReferences() });
            }
        } else if (Commands.PREVIOUS_PAGE == command) {
			if (view.getCaption().equals("my")) {
				MessageHub.post(200030, 2, new Object[] { new Integer(
                    view.getPage().intValue() - 1), view.getReferences(), null });
			} else {
				MessageHub.post(200032, 2, new Object[] { new Integer(
						view.getPage().intValue() - 1), view.getReferences() });
            }
        } else if (Commands.SHOW_ALL == command) {
			// Switching between lists restarts at page 1 with the same references.
			MessageHub.post(200032, 2, new Object[] { new Integer(1), view.getReferences() });
        } else if (Commands.SHOW_MINE == command) {
			// Own notes use request 200030 with a null filter; all notes use 200032 without one.
			MessageHub.post(200030, 2, new Object[] { new Integer(1), view.getReferences(), null });
        } else {
            super.onCommand(command, screen);
        }
    }

    public void onAction(LabeledCommand command, Input target) {
        if (command == Commands.SELECT) {
            if (target instanceof NotePanel) {
                // Only SELECT on a NotePanel acts; other targets and commands are ignored.
                MessageHub.post(990043, ((NotePanel) target).getItem());
            }
        }
    }

    protected void populateNotes(NoteCollection notes) {
        synchronized (getLock()) {
            // Uses the same lock as refreshCommands, so the two never rebuild itemPanel at the
            // same time.
            itemPanel.removeAll();
            for (int iIndex = 0; iIndex < notes.size(); iIndex++) {
                Note note = (Note) notes.elementAt(iIndex);
                NotePanel panel = new NotePanel(note);
                panel.setDefaultCommand(Commands.SELECT);
                panel.setItemCommandListener(this);
                itemPanel.add(panel);
            }
            // An empty page shows status text 68 instead of an empty list.
            if (itemPanel.size() == 0) {
                TextItem statusItem = new TextItem(null, Strings.get(68), 0);
                itemPanel.add(statusItem);
            }
        }
    }

    public boolean onKeyPressed(int keyCode, int gameAction) {
		ViewState view = ViewState.getInstance();
		if (view.getNotes() == null) {
			// Without notes, no paging keys apply.
			return super.onKeyPressed(keyCode, gameAction);
		}

		// Intercept for paging controls
		int total = view.getNotes().getTotal();
		// Uses the same page count as updateCommands, so the keys and the commands agree on the
		// bounds.
		int pageCount = (int) Math.ceil(1.0 * total / 25.0);

		// Key codes 2 and 5 mirror the previous and next page commands within the page bounds.
		if (view.getPage().intValue() > 1 && gameAction == Canvas.LEFT) {
			fireCommand(Commands.PREVIOUS_PAGE);
			// Returning true consumes the key, so super does not handle it as well.
			return true;
		}
		if (view.getPage().intValue() < pageCount && gameAction == Canvas.RIGHT) {
			fireCommand(Commands.NEXT_PAGE);
			return true;
		}

		return super.onKeyPressed(keyCode, gameAction);
	}

    public String getTitle() {
	    ViewState view = ViewState.getInstance();

        // Change title based on search state
        if (view.getCaption().equals("all")) {
            // Text 76 for all notes, 75 for any other caption.
            return Strings.get(76);
        } else {
            return Strings.get(75);
        }
    }

}
