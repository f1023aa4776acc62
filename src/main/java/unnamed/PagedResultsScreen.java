/*
 * Browses the plan library held in DualCursorState: a header for the current category, a list of
 * subcategories, and the plans on the current page. The panel objects are created once in the
 * constructor and emptied and refilled by each buildContent. Page commands are derived from the
 * collection total at 25 plans per page. Selections and paging do not change the screen directly;
 * they post messages carrying a category and page number, or the chosen plan.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

public class PagedResultsScreen extends BaseScreen implements ItemCommandListener {

	private Panel titleGroup, sectionGroup;
	private TextItem titleItem, actionItem, sectionTitle, emptyMessage;
	private ReadingState pageModel;
	private Panel entriesGroup;
	private Panel rowsGroup;
	private Panel resultsGroup;
	private Panel pagerGroup;
	private Indicator pagerBar;

	public PagedResultsScreen () {
		this(null);
	}

	public PagedResultsScreen (final AttributeMap map) {
		super(map);
		// The library state is fetched once here; later builds read its current plans and page.
		pageModel = DualCursorState.getInstance().getLibrary();

		titleGroup = new Panel(Config.PANEL_PLAIN);
		sectionGroup = new Panel(Config.PANEL_PLAIN);
		entriesGroup = new Panel(Config.PANEL_PLAIN);
		resultsGroup = new Panel(Config.PANEL_PLAIN);
		rowsGroup = new Panel(Config.PANEL_PLAIN);

		pagerGroup = new Panel(false, Config.PANEL_SCROLL_STYLE);
		pagerBar = new Indicator(null, false, -1, 2, Config.INDICATOR_STYLE);
		pagerGroup.add(pagerBar);
	}

	public String getTitle () {
		return Strings.getString(100);
	}

	public void buildContent () {
		synchronized (getLock()) {
			container.removeAll();
			removeAllCommands();

			ReadingPlanCollection results = pageModel.getPlans();
			int currentPage = pageModel.getPage();

			// sectionTitle and emptyMessage must be created before populateEntries and
			// populateRows, which add and remove these exact objects.
			sectionTitle = new TextItem(null, Strings.getString(98), Config.TEXT_SMALL);
			sectionTitle.setLayout(0);
			sectionGroup.add(sectionTitle);

			emptyMessage = new TextItem(null, Strings.getString(99), Config.TEXT_SMALL);
			emptyMessage.setLayout(0);


			populateHeader(results);
			populateEntries(results);
			populateRows(results);

			// Page commands are added after removeAllCommands, so each build reflects the current
			// page.
			updatePager(currentPage, results);
			// Header, subcategories and plan rows are appended in that fixed order.
			append(titleGroup);
			append(sectionGroup);
			append(resultsGroup);

			addCommand(Commands.BACK);

		}
	}

	protected Input createEntryItem(final ReadingPlanCategory category) {
		final TextItem item = new TextItem(null, category.getLabels(), Config.ITEM_LINK);
		item.setLayout(3);
		item.setDefaultCommand(Commands.SELECT);
		item.setListener(this);
		// onAction distinguishes entries from rows by the type of this "obj" attribute.
		item.setAttribute("obj", category);
		return item;
	}

	protected Input createRecordItem(final ReadingPlan record) {
		final TextItem item = new TextItem(record.getName().trim(), record.getFormattedLength(), Config.ITEM_BUTTON_STYLE);
		item.setDefaultCommand(Commands.SELECT);
		item.setListener(this);
		item.setAttribute("obj", record);
		return item;
	}

	protected void populateRows (ReadingPlanCollection collection) {
		resultsGroup.removeAll();
		rowsGroup.removeAll();
		// The empty message stays only when there are no plans; the group is then collapsed to it.
		resultsGroup.add(emptyMessage);
		resultsGroup.add(rowsGroup);


		// With no plans the group collapses; otherwise the message is removed and one row per plan
		// is added.
		if (collection.size() == 0) {
			resultsGroup.setExpanded(false);
		} else {
			resultsGroup.remove(emptyMessage);
			resultsGroup.setExpanded(true);
			for (int i = 0; i < collection.size(); ++i)
				rowsGroup.add(createRecordItem(collection.getPlan(i)));

		}

	}

	protected void populateEntries (ReadingPlanCollection collection) {
		entriesGroup.removeAll();
		sectionGroup.removeAll();
		sectionGroup.add(sectionTitle);
		sectionGroup.add(entriesGroup);


		// A null child list and an empty one are treated alike: the section collapses, without its heading.
		if (collection.getCategories().getChildren() == null || collection.getCategories().getChildren().size() == 0) {
			sectionGroup.remove(sectionTitle);
			sectionGroup.setExpanded(false);
		} else {
			sectionGroup.setExpanded(true);
			Vector children = collection.getCategories().getChildren();
			for (int i = 0; i < children.size(); i++)
				entriesGroup.add(createEntryItem((ReadingPlanCategory) children.elementAt(i)));

			// The separator is added only when subcategories were listed.
			ImageButton ib = new ImageButton(Config.separatorStyle);
			sectionGroup.add(ib);

		}

	}

	protected void populateHeader (ReadingPlanCollection collection) {
		titleGroup.removeAll();

		// At the top level the header is emptied and collapsed, with no back-up item.
		if (collection.getCategories().isTopLevel()) {
			titleGroup.removeAll();
			titleGroup.setExpanded(false);

		} else {
			titleGroup.setExpanded(true);

			final String text = collection.getCategories().getLabels();

			titleItem = new TextItem(null, Strings.getString(1, text), Config.TEXT_SMALL);
			titleItem.setLayout(0);

			titleGroup.add(titleItem);

			actionItem = new TextItem(null, Strings.getString(97), Config.BUTTON_STYLE);
			actionItem.setLayout(3);
			actionItem.setDefaultCommand(Commands.SELECT);
			actionItem.setListener(this);

			// With no parent, a fresh ReadingPlanCategory is stored, so the action item always
			// carries a category for onAction.
			if (collection.getCategories().getParent() != null) {
				actionItem.setAttribute("obj", collection.getCategories().getParent());
			} else {
				actionItem.setAttribute("obj", new ReadingPlanCategory ());
			}

			titleGroup.add(actionItem);

			ImageButton ib = new ImageButton(Config.separatorStyle);

			titleGroup.add(ib);
		}

	}

	protected void updatePager (int currentPage, ReadingPlanCollection collection) {
		// determine page count
		int pageCount = (int) Math.ceil(1.0 * collection.getTotal() / 25.0);
		if (currentPage > 1) {
			addCommand(Commands.PREVIOUS_PAGE);
		}
		if (currentPage < pageCount) {
			addCommand(Commands.NEXT_PAGE);
		}

		addCommand(Commands.RELOAD);
	}

	public void onAction (final LabeledCommand command, final Input item) {
		if (Commands.SELECT == command) {
			final Object obj = item.getAttribute("obj");
			// A chosen category is requested from its first page.
			if (obj instanceof ReadingPlanCategory) {
				String titleItem = ((ReadingPlanCategory )obj).getCategory ();
				Integer pageItem = new Integer (1);
				MessageHub.post(
						990012, 2, new Object[] { titleItem, pageItem});

			} else if (obj instanceof ReadingPlan) {
				MessageHub.post(990013, obj);
			}

		}
	}


	public void onCommand (final LabeledCommand command, final CommandScreen context) {
		// Paging keeps the current title and moves the page by one; bounds were enforced when the
		// commands were added.
		String title = pageModel.getTitle();
		int position = pageModel.getPage();
		if (Commands.NEXT_PAGE == command) {
			Integer pageItem = new Integer(position + 1);
			MessageHub.post(200014, 2,
					new Object[] { title, pageItem });
		} else if (Commands.PREVIOUS_PAGE == command) {
			Integer pageItem = new Integer(position - 1);
			MessageHub.post(200014, 2,
					new Object[] { title, pageItem });
		} else if (Commands.RELOAD == command) {
			MessageHub.post(990038);
		} else {
			super.onCommand(command, context);
		}
	}




	public boolean onKeyPressed (final int keyCode, final int gameAction) {

		// Arrow keys page only when the model, its plans and page are all present, and under the
		// same bounds as the page commands.
		if (pageModel != null && pageModel.getPlans() != null && pageModel.getPage() != null) {
			ReadingPlanCollection results = pageModel.getPlans();
			int currentPage = pageModel.getPage();
			int pageCount = (int) Math.ceil(1.0 * results.getTotal() / 25.0);

			if (currentPage > 1 && gameAction == Canvas.LEFT) {
				fireCommand(Commands.PREVIOUS_PAGE);
				return true;
			}
			if (currentPage < pageCount && gameAction == Canvas.RIGHT) {
				fireCommand(Commands.NEXT_PAGE);
				return true;
			}


			return super.onKeyPressed(keyCode, gameAction);
		}

		return super.onKeyPressed(keyCode, gameAction);
	}

}
