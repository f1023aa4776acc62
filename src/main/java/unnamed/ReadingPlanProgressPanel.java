package unnamed;

public class ReadingPlanProgressPanel extends Panel
{
	private final ReadingPlan plan;
	private final Indicator progressBar;
	private final TextItem dayLabel;
	private TextItem startLabel;
	private TextItem endLabel;

	public ReadingPlanProgressPanel(ReadingPlan plan)
	{
		super(Config.planProgressStyle);

		this.plan = plan;
		// An unsubscribed plan has no progress yet: 0 percent.
		double completion = this.plan.getSubscription() == null ? 0 : this.plan.getSubscription().getCompletionPercentage();
		int currentDay = this.plan.getCurrentDay();
		int totalDays = this.plan.getTotalDays();

		// Format the text to: Day x of y (z%)
		String currentDayForDisplay = new StringBuffer().append("").append(currentDay).toString();
		String totalDaysForDisplay = new StringBuffer().append("").append(totalDays).toString();
		String completionForDisplay = new StringBuffer().append("").append(completion).toString();
		// Keeps one decimal place. For example, 42.857 becomes "42.8", with truncation and no
		// rounding. The text form of a double is assumed to contain a '.'.
		completionForDisplay = completionForDisplay.substring(0, completionForDisplay.indexOf('.') + 2);
		String label = Strings.format(3, new String[]{ currentDayForDisplay, totalDaysForDisplay, completionForDisplay });

		// Add the progress bar
		this.progressBar = new Indicator(null, true, 100, (int)completion, Config.planPreviewProgressStyle);
		this.progressBar.setSpacing(0);
		this.add(this.progressBar);

		// Add Day x of y (z%)
		this.dayLabel = new TextItem(null, label, 0, Config.planPreviewProgressTextStyle);
		this.add(this.dayLabel);

		// Start and end dates are only shown for a subscribed plan.
		ReadingPlanSubscription subscription = plan.getSubscription();
		if (subscription != null) {
			this.startLabel = new TextItem(Strings.get(113), Strings.formatDate(subscription.getStart()), Config.planPreviewSubscriptionStyle);
			this.add(this.startLabel);
			
			this.endLabel = new TextItem(Strings.get(93), Strings.formatDate(subscription.getEnd()), Config.planPreviewSubscriptionStyle);
			this.add(this.endLabel);
		}
	}
}
