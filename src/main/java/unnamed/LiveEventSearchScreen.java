package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Screen that searches by author and lists the matching events.
 */
public class LiveEventSearchScreen extends BaseScreen implements CommandHandler, ItemCommandListener, CheckListener {

    private InputField searchInput;
    private TextItem searchButton;

    // Panels for top and bottom sections
    private Panel headerPanel = new Panel(Config.HEADER_STYLE);
    /**
     * Both panels are made once and reused; refreshCommands empties them rather than making new
     * ones.
     */
    private Panel listPanel = new Panel(Config.LIST_STYLE);

    public LiveEventSearchScreen() {
        this(null);
    }

    public LiveEventSearchScreen(AttributeMap data) {
        super(data);
    }

    public String getTitle() {
        return Strings.get(40);
    }

    public void refreshCommands() {
        synchronized (getLock()) {
            // Screen items and commands are cleared first, so repeated refreshes do not stack
            // them.
            clearScreen();
            removeAllCommands();

            // Use data from command context local state, if available
            ContentState data = ContentState.getInstance();

			// Update view from state
			LiveEventCollection events = data.getLiveEvents();
            // The search field is seeded from this value, so a null title leaves the field empty
            // and later suppresses the empty-result message.
            String author = data.getSearchLocation();

            // The reused panels are emptied before they are filled again.
            headerPanel.removeAll();
            listPanel.removeAll();

            // Add search input to header panel
            searchInput = new InputField(null, author, 128, 0);
            searchInput.setHint(Strings.get(39));
            // Registered before the field is read by updateSearchButton, so every edit re-evaluates
            // whether the search button is enabled.
            setCheckListener(this);

            headerPanel.add(searchInput);

            // Add search button to header panel
            searchButton = new TextItem(null, Strings.get(120), 3);
            // With SELECT as default command, FIRE on the button calls onAction with the button as
            // target.
            searchButton.setItemCommandListener(this);
            searchButton.setDefaultCommand(Commands.SELECT);
            headerPanel.add(searchButton);

            // The header is pinned outside the scrolling body so the search field stays visible
            // while the event list scrolls.
            addFixedPanel(Graphics.TOP, headerPanel);

            // Add detail panel to body of screen
            append(listPanel);
            // Must run after both searchInput and searchButton exist; it dereferences both and would
            // throw if called earlier.
            updateSearchButton();
            setFixedFlags(Graphics.TOP);

            // Null events and an empty collection both lead to the empty branch.
            if (events != null && events.size() > 0) {
                // Add event items
                populateEvents(events);
            } else { // Empty message
                // A null title means no search has run yet, so no "no results" text is shown on
                // first open.
                if (author != null) {
                    TextItem emptyItem = new TextItem(null, Strings.get(121), Config.EMPTY_STYLE);
                    listPanel.add(emptyItem);
                }
            }

            // Add Back Command
            addCommand(Commands.BACK);
        }

    }

    public void onAction(LabeledCommand command, Input target) {
        // Compared by identity with the current button; one from an earlier refresh no longer
        // matches.
        if (target == searchButton) {
            // Search with the entered text
            MessageHub.post(200034, 2, searchInput.getText());
        }
		else if (target instanceof LiveEventPanel)
		{
            // Open the selected event
			LiveEventPanel panel = (LiveEventPanel)target;
			LiveEvent item = panel.getItem();
            // The event id is boxed because the dispatcher takes an object payload.
            MessageHub.post(990048, 2, new Integer(item.getId()));
		}

    }

    /**
     * Needs refreshCommands to have run; before that both fields are null.
     */
    public void updateSearchButton() {
        // An empty query disables the button (mode 0); any non-empty text, even whitespace,
        // enables it (mode 3).
        if (searchInput.getText().length() == 0) {
            AttributeMap data = Styles.getStyle(Config.DISABLED_BUTTON_STYLE);
            searchButton.setStyle(data);
            searchButton.setMode(0);
        } else {
            AttributeMap data = Styles.getStyle(Config.BUTTON_STYLE);
            searchButton.setStyle(data);
            searchButton.setMode(3);
        }
    }

    /**
     * Called on each change of the field because refreshCommands registered this screen as check
     * listener.
     */
    public void onCheckboxChanged(Input target) {
        updateSearchButton();
    }

    /**
     * Empties the list again, so it can also be called on its own to replace the results.
     */
    protected void populateEvents(LiveEventCollection events) {
        synchronized (getLock()) {
            listPanel.removeAll();
            for (int ii = 0; ii < events.size(); ii++) {
                LiveEvent liveEvent = (LiveEvent) events.elementAt(ii);
                LiveEventPanel panel = new LiveEventPanel(liveEvent);
                // onAction recognises these panels by type, so they must stay LiveEventPanel
                // instances.
                panel.setDefaultCommand(Commands.SELECT);
                panel.setItemCommandListener(this);
                listPanel.add(panel);
            }
        }
    }

}
