/*
 * Shows one day's readings of a plan, taking the version, reference, contents, plan details and
 * day index from SessionData once, at construction. Bookmark, previous and next commands are
 * offered, with previous and next bounded by the plan's total readings. Moving to another day
 * posts a request carrying version, new index and plan details, then posts this screen under a
 * second message.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

public class PlanReadingScreen extends ItemListScreen implements
		CommandHandler, ItemCommandListener {

	private String title;
	private Reference item;
	private ContentList listing;

	private int pageIndex;
	private ReadingPlanDetails pageSet;

	public PlanReadingScreen() {
		this(null);
	}

	public PlanReadingScreen(final AttributeMap map) {
		super(map);

		SessionData data = SessionData.getInstance();
		title = data.getVersionId();
		item = data.getReference();
		listing = data.getContents();

		pageSet = data.getPlanDetails();

		pageIndex = data.getDay();

		// Content is filled once here; this screen does not rebuild it later.
		populate(listing, container, 0);

		addCommand(Commands.BOOKMARK);

		// Indexes run from 0 to totalReadings - 1: with 5 readings, day 0 gets no previous and day
		// 4 no next.
		if (pageIndex > 0)
			addCommand(Commands.PREVIOUS_ITEM);
		if (pageIndex < pageSet.getTotalReadings() - 1) {
			addCommand(Commands.NEXT_ITEM);
		}
		addCommand(Commands.BACK);

	}

	public String getTitle() {
		return item.getDisplayName();
	}

	public void onCommand(final LabeledCommand command,
			final CommandScreen context) {
		if (Commands.BOOKMARK == command) {
			final Bookmark loc = new Bookmark(title, item);
			MessageHub.post(990004, 2,
					new ReaderContext(loc));
		} else if (Commands.NEXT_ITEM == command) {
			Integer idx = new Integer(pageIndex + 1);

			MessageHub.post(990036, new Object[] { title,
					idx, pageSet });
			MessageHub.post(998882, this);

		} else if (Commands.PREVIOUS_ITEM == command) {
			Integer idx = new Integer(pageIndex - 1);
			MessageHub.post(990036, new Object[] { title,
					idx, pageSet });
			MessageHub.post(998882, this);
		} else {
			super.onCommand(command, context);
		}
	}

	/**
	 * Left and right fire key commands only within the same bounds as the item commands.
	 */
	public boolean onKeyPressed (final int keyCode, final int gameAction) {

		if (pageIndex > 0 && gameAction == Canvas.LEFT) {
			fireCommand(Commands.KEY_PREVIOUS);
			return true;
		}
		if (pageIndex < pageSet.getTotalReadings() - 1 && gameAction == Canvas.RIGHT) {
			fireCommand(Commands.KEY_NEXT);
			return true;
		}


		return super.onKeyPressed(keyCode, gameAction);
	}

	public String getTranslation() {
		return title;
	}

}
