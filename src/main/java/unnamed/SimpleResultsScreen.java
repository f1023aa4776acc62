/*
 * Lists the user's own plans from DualCursorState. buildContent shows only the pager panel;
 * refreshContent replaces it with the plan rows or an empty message and sets the commands. Paging
 * works at 25 plans per page and posts the new page number; selecting a row posts its plan, and
 * More posts a request without a payload.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

public class SimpleResultsScreen extends BaseScreen implements ItemCommandListener {

	protected Panel resultsGroup;
	protected Panel rowsGroup;

	private ReadingState pageModel;
	private Panel pagerGroup;
	private Indicator pagerBar;

	public SimpleResultsScreen() {
		this(null);
	}

	public SimpleResultsScreen(final AttributeMap map) {
		super(map);
		pageModel = DualCursorState.getInstance().getMyPlans();
		rowsGroup = new Panel(Config.PANEL_PLAIN);

		resultsGroup = new Panel(Config.PANEL_PLAIN);

		pagerGroup = new Panel(false, Config.PANEL_SCROLL_STYLE);
		pagerBar = new Indicator(null, false, -1, 2, Config.INDICATOR_STYLE);
		pagerGroup.add(pagerBar);
	}

	public String getTitle() {
		return Strings.getString(94);
	}

	/**
	 * Until refreshContent runs, the screen holds only the pager panel and no commands.
	 */
	public void buildContent() {
		synchronized (getLock()) {
			container.removeAll();
			removeAllCommands();

			append(pagerGroup);
		}
	}

	public void refreshContent() {
		synchronized (getLock()) {
			container.removeAll();
			removeAllCommands();

			ReadingPlanCollection results = pageModel.getPlans();
			int currentPage = pageModel.getPage();

			// A null or empty result shows message 103 instead of rows and adds no page commands.
			if (results != null && results.size() > 0) {
				populateRows(results);
				updatePager(currentPage, results);
				append(resultsGroup);
			} else {
				final TextItem empty = new TextItem(null,
						Strings.getString(103), 0);

				append(empty);
			}

			// More and Back are added after any page commands, in both branches.
			addCommand(Commands.MORE);
			addCommand(Commands.BACK);
		}
	}

	protected Input createRecordItem(final ReadingPlan record) {
		final ReadingPlanInfoPanel item = new ReadingPlanInfoPanel(record);
		item.setDefaultCommand(Commands.SELECT);
		item.setListener(this);
		// onAction casts this attribute to ReadingPlan, so every row must carry one.
		item.setAttribute("obj", record);
		return item;
	}

	protected void populateRows(ReadingPlanCollection collection) {
		resultsGroup.removeAll();
		rowsGroup.removeAll();
		resultsGroup.add(rowsGroup);
		if (collection.size() == 0) {
			resultsGroup.setExpanded(false);
		} else {
			resultsGroup.setExpanded(true);
			for (int i = 0; i < collection.size(); ++i)
				rowsGroup.add(createRecordItem(collection.getPlan(i)));

		}

	}

	protected void updatePager(int currentPage, ReadingPlanCollection results) {
		// determine page count
		int pageCount = (int) Math.ceil(1.0 * results.getTotal()
				/ 25.0);
		if (currentPage > 1) {
			addCommand(Commands.PREVIOUS_PAGE);
		}
		if (currentPage < pageCount) {
			addCommand(Commands.NEXT_PAGE);
		}

	}

	public void onCommand(final LabeledCommand command,
			final CommandScreen context) {

		int position = pageModel.getPage();
		if (Commands.NEXT_PAGE == command) {
			Integer pageItem = new Integer(position + 1);
			// Only the new page number is posted; the bounds were enforced when the commands were
			// added.
			MessageHub.post(200020, 2, pageItem);
		} else if (Commands.PREVIOUS_PAGE == command) {
			Integer pageItem = new Integer(position - 1);
			MessageHub.post(200020, 2, pageItem);
		} else if (Commands.MORE == command) {
			MessageHub.post(990012);
		} else {
			super.onCommand(command, context);
		}
	}

	public void onAction(final LabeledCommand command, final Input source) {
		if (Commands.SELECT == command) {
			final ReadingPlan obj = (ReadingPlan) source.getAttribute("obj");
			MessageHub.post(990013, obj);
		}
	}

	public boolean onKeyPressed(final int keyCode, final int gameAction) {

		if (pageModel != null && pageModel.getPlans() != null
				&& pageModel.getPage() != null) {
			ReadingPlanCollection results = pageModel.getPlans();
			// Arrow paging needs a non-empty result, matching when refreshContent adds page
			// commands.
			if (results != null && results.size() > 0) {
				int currentPage = pageModel.getPage();
				int pageCount = (int) Math.ceil(1.0 * results.getTotal()
						/ 25.0);

				if (currentPage > 1 && gameAction == Canvas.LEFT) {
					fireCommand(Commands.PREVIOUS_PAGE);
					return true;
				}
				if (currentPage < pageCount && gameAction == Canvas.RIGHT) {
					fireCommand(Commands.NEXT_PAGE);
					return true;
				}
			}
			return super.onKeyPressed(keyCode, gameAction);
		}

		return super.onKeyPressed(keyCode, gameAction);
	}

}
