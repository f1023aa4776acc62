/*
 * Shows a LiveEvent as two lines, its title and then its group and location, and keeps the event
 * for getItem.
 */
package unnamed;

public class LiveEventPanel extends Panel
{
	protected LiveEvent summary;

	public LiveEventPanel(LiveEvent summary)
	{
		super(Config.searchResultStyle);
		this.summary = summary;

		String title = this.summary.getTitle();
		this.add(new TextItem(null, title, 0, Config.searchResultTextStyle));

		// For group "Youth" at location "Hall" this gives "Youth - Hall"; a null group location
		// throws here.
		String location = new StringBuffer()
			.append(this.summary.getGroupName()).append(" - ")
			.append(this.summary.getGroupLocation().getName()).toString();
		this.add(new TextItem(null, location, 0, Config.searchResultReferenceStyle));
	}

	public LiveEvent getItem()
	{
		return this.summary;
	}
}
