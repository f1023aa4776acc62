package unnamed;

import java.util.Date;

/**
 * Lets the user pick a start day for a reading plan from a calendar that spans the plan's days.
 */
public class DateRangeScreen extends BaseScreen implements DateFieldListener, ItemCommandListener {

	private DateField dateRangePicker;

	public DateRangeScreen () {
		this(null);
	}

	public DateRangeScreen (final AttributeMap map) {
		super(map);
	}

	public String getTitle () {
		return Strings.getString(88);
	}

	public void buildContent() {
		container.removeAll();
		removeAllCommands();

		ReadingPlan plan = DualCursorState.getInstance().getSelectedPlan();

		DateField.setDateLabel(Strings.getString(87));
		DateField.setTimeLabel(Strings.getString(89));


		Span range;


		// One date for the picker and the span, so a picked day counts whole days from the span start.
		Date today = new Date();
		dateRangePicker = new DateField(new Bound(today), Config.DATE_FIELD_STYLE);
		dateRangePicker.setListener(this);

		// With a subscription the span follows its dates; otherwise it starts a day before today
		// and runs totalDays further, e.g. 30 days gives a span from yesterday to 30 days later.
		if (plan.getSubscription() != null) {
			Bound start = new Bound(plan.getSubscription().getStart());
			start.addDays(-1);
			Bound end = new Bound(plan.getSubscription().getEnd());
			range = new Span(start, end);
		} else  {
			Bound start = new Bound(today);
			start.addDays(-1);
			Bound end = new Bound(start);
			end.addDays(plan.getTotalDays());

			range = new Span(start, end);
		}


		dateRangePicker.setSpan(range);

		dateRangePicker.setRangeMode(true);

		if (plan.getSubscription() != null) {
			Bound selectedDay = new Bound(dateRangePicker.getSpan().getFirstBound());
			// The initial date is the span start moved forward by the plan's current day.
			selectedDay.addDays(plan.getCurrentDay());
			dateRangePicker.setInitialDate(selectedDay);
		}


		append(dateRangePicker);

		addCommand(Commands.BACK);

	}

	public void onAction (final LabeledCommand command, final Input source) {
		if (dateRangePicker.hasSelection() && command == Commands.SELECT) {
			Bound initialBound = dateRangePicker.getSelectedDate();
			Bound firstBound = dateRangePicker.getSpan().getFirstBound();

			// Whole days from the span start to the chosen date, rounded, so a day shortened by a
			// clock change still counts: 1 day 23 hours gives 2.
			int totalReadings =  (int) ((initialBound.getTime() - firstBound.getTime() + 12 * 3600 * 1000) / 1000 / 3600 / 24);

			ReadingPlan plan  = DualCursorState.getInstance().getSelectedPlan();
			ReadingPlanDetails details = new ReadingPlanDetails();
			details.setPlan(plan);
			details.setDay(totalReadings);
			MessageHub.post(990035, details);
		}
	}


	/**
	 * Picks the cell style: blank before the earliest day, selectable on the latest-bound match or
	 * inside the span, otherwise inactive.
	 */
	public Input createDayCell (final Bound day, final Bound earliest, final Bound latest, CalendarEvent [] events, DateField parent) {
		Input result = null;
        Span range = parent.getSpan();

		if (!day.isOnOrAfter(earliest)) {
			result = new TextItem(null, "", 0);

		} else if (day.compareWith(latest, Span.PRECISION_DAY)) {
			result = new TextItem(null, Integer.toString(day.getDay()), 3, Config.CURRENT_DAY_STYLE);
			result.setDefaultCommand(Commands.SELECT);
			result.setListener(this);

		} else if (range.matches(day)) {
			result = new TextItem(null, Integer.toString(day.getDay()), 3, Config.DAY_STYLE);
			result.setDefaultCommand(Commands.SELECT);
			result.setListener(this);

		} else {
			result = new TextItem(null, Integer.toString(day.getDay()), Config.DAY_INACTIVE_STYLE);

		}

		return result;
	}

}
