/*
 * Shows a subscribed plan's name, a progress bar and a day-of-total label with a percentage, built
 * from the subscription's completion and ReadingPlan.getCurrentDay. The plan must have a
 * subscription, or the constructor throws when it reads the completion.
 */
package unnamed;

public class ReadingPlanInfoPanel extends Panel
{
	private final ReadingPlan plan;
	private final TextItem titleLabel;
	private final Indicator progressBar;
	private final TextItem progressLabel;

	public ReadingPlanInfoPanel(ReadingPlan plan)
	{
		super(Config.planProgressStyle);

		this.plan = plan;
		double completion = this.plan.getSubscription().getCompletionPercentage();
		int currentDay = this.plan.getCurrentDay();
		int totalDays = this.plan.getTotalDays();

		// Add the title
		this.titleLabel = new TextItem(null, this.plan.getName().trim(), 0, Config.planProgressTitleStyle);
		this.add(this.titleLabel);

		// Format the progress text: Day x of y (z%)
		String currentDayForDisplay = new StringBuffer().append("").append(currentDay).toString();
		String totalDaysForDisplay = new StringBuffer().append("").append(totalDays).toString();
		String completionForDisplay = new StringBuffer().append("").append(completion).toString();
		// Keeps one digit after the point by cutting, not rounding: 42.678 prints as "42.678", the
		// point is at index 2, and substring(0, 4) gives "42.6".
		completionForDisplay = completionForDisplay.substring(0, completionForDisplay.indexOf('.') + 2);
		String label = Strings.format(3, new String[]{ currentDayForDisplay, totalDaysForDisplay, completionForDisplay });

		// For the progress bar
		Panel progressGroup = new Panel(false, Config.planProgressInfoListStyle);

		// Add the progress bar
		this.progressBar = new Indicator(null, true, 100, (int)completion, Config.planProgressInfoProgressStyle);
		progressGroup.add(this.progressBar);

		// Add Day x of y (z%)
		this.progressLabel = new TextItem(null, label, 0, Config.planProgressInfoTextStyle);
		progressGroup.add(this.progressLabel);

		this.add(progressGroup);
		progressGroup.setSpacing(0);
	}
}
