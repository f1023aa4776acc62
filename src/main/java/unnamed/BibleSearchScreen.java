/*
 * Rebuilds itself from NoteState each time buildContent runs: the query field and button are
 * pinned in a fixed top panel and the results fill the scrolling body. Each result row carries its
 * SearchItem, which onAction reads back to open the reader through message 990004. The button and
 * both paging commands go through search, which posts the text, version and page.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The Bible text search: a query field and search button over one page of results from
 * NoteState, with paging commands. Searching posts 200028 in the version of the reader's place.
 */
public class BibleSearchScreen extends BaseScreen implements ItemCommandListener {

    private InputField searchInput;
    private TextItem searchItem;

    private String query;
    private int pageIndex;

    // Panels for top and bottom sections
    private Panel headerPanel = new Panel(Config.HEADER_STYLE);
    private Panel listPanel = new Panel(Config.LIST_STYLE);

    public BibleSearchScreen(AttributeMap data) {
        super(data);
    }

    public String getTitle() {
        return Strings.get(8);
    }

    public void buildContent() {
        synchronized (getLock()) {
            clearScreen();
            removeAllCommands();

            NoteState state = NoteState.getInstance();
            SearchResult results = state.getResults();
            query = state.getQuery();
            // A missing page counts as page 1; the paging commands step from this value.
            pageIndex = state.getPage() == null ? 1 : state.getPage().intValue();

            headerPanel.removeAll();
            listPanel.removeAll();

            // Add search input and button to header panel
            searchInput = new InputField(null, query, 128, 0);
            searchInput.setHint(Strings.get(8));
            headerPanel.add(searchInput);

            searchItem = new TextItem(null, Strings.get(120), 3, Config.BUTTON_STYLE);
            searchItem.setItemCommandListener(this);
            searchItem.setDefaultCommand(Commands.SELECT);
            headerPanel.add(searchItem);

            addFixedPanel(Graphics.TOP, headerPanel);
            append(listPanel);
            // Lets UP from the body move the focus into the header panel, and DOWN bring it back.
            setFixedFlags(Graphics.TOP);

            if (results != null && results.getItemCount() > 0) {
                SearchItems items = results.getItems();
                for (int i = 0; i < items.getCount(); i++) {
                    SearchItem item = items.getItem(i);
                    Panel row = new Panel(Config.searchResultStyle);
                    row.add(new TextItem(null, item.getReference().getDisplayName(), 0, Config.searchResultReferenceStyle));
                    row.add(new TextItem(null, item.getText(), 0, Config.searchResultTextStyle));
                    // onAction reads this back to know which result was chosen.
                    row.setAttribute("obj", item);
                    row.setDefaultCommand(Commands.SELECT);
                    row.setItemCommandListener(this);
                    listPanel.add(row);
                }

                // 25 results per page
                int pageCount = (int) Math.ceil(1.0 * results.getTotal() / 25);
                if (pageIndex > 1) addCommand(Commands.PREVIOUS_PAGE);
                if (pageIndex < pageCount) addCommand(Commands.NEXT_PAGE);
            } else if (results != null) {
                // A search ran and found nothing (the server answers 404)
                listPanel.add(new TextItem(null, Strings.get(18), Config.EMPTY_STYLE));
            }

            addCommand(Commands.BACK);
        }
    }

    public void onAction(LabeledCommand command, Input target) {
        if (target == searchItem) {
            // An empty field starts no search, and a new search always starts at page 1.
            if (searchInput.getText().length() > 0) {
                search(searchInput.getText(), 1);
            }
        } else {
            // Open the reader at the selected result
            SearchItem item = (SearchItem) target.getAttribute("obj");
            Bookmark bookmark = new Bookmark(item.getVersion(), item.getReference());
            MessageHub.post(990004, 2, new ReaderContext(bookmark));
        }
    }

    public void onCommand(LabeledCommand command, CommandScreen screen) {
        if (Commands.NEXT_PAGE == command) {
            // Paging reuses the query saved at the last build, not the field's current text, so
            // unsubmitted edits do not change which results are paged.
            search(query, pageIndex + 1);
        } else if (Commands.PREVIOUS_PAGE == command) {
            search(query, pageIndex - 1);
        } else {
            super.onCommand(command, screen);
        }
    }

    /**
     * Searches in the version of the reader's place (the bookmark in Session slot 3).
     */
    private void search(String text, int page) {
        Book2 version = new Book2();
        // Session slot 3 must hold a Bookmark, or this cast fails; only the version code is set on
        // the Book2.
        version.setCode(((Bookmark) Session.get(3)).getVersion());
        MessageHub.post(200028, 2, new Object[] { text, version, new Integer(page) });
    }

}
