/*
 * Shows one plan reference as plain text when the user isn't subscribed, and otherwise as a
 * checkbox in the disabled style that is marked with the reference's completed state.
 */
package unnamed;

public class ReadingPlanReferencePanel extends Panel
{
	public ReadingPlanReferencePanel(ReadingPlanReference rpr, ReadingPlanDetails rpd)
	{
		super(Config.planReferenceStyle);
		this.setSpacing(3);

		String reference = rpr.getReference().getDisplayName();
		if (!rpd.isSubscribed()) {
			this.add(new TextItem(null, reference, Config.textStyle));
		} else {
			ChoiceItem title = new ChoiceItem(reference, null, 2, Config.checkboxDisabledStyle);
			title.setSpacing(0);
			title.setCompleted(rpr.isCompleted());
			this.add(title);
		}
	}
}
