/*
 * Builds a live event item: a colour block header whose colour comes from pos, then a body panel
 * that callers fill through getBody. When a title is given, it goes first in the body, and its
 * format also carries the header colour.
 */
package unnamed;

public class LiveEventItemPanel extends Panel
{
	private ImageButton header;
	private TextItem label;
	private Panel body;
	
	public LiveEventItemPanel(int pos, String title)
	{
		super(Config.liveEntryStyle);
		ResolvableInt dateInt = Styles.colorForType(pos);
		
		this.header = new ImageButton(Config.liveTypeStyle);
		this.header.setImage(new ColorBlock(dateInt));
		this.add(this.header);

		this.body = new Panel(false, Config.liveContentStyle);
		// A null title leaves label unset and the body empty until a caller adds to it.
		if (title != null) {
			AttributeMap labelFormat = new AttributeMap(Config.liveContentTitleStyle);
			labelFormat.put(-17, dateInt);
			this.label = new TextItem(null, title, labelFormat);
			this.body.add(this.label);
		}
		this.add(this.body);
	}

	public Panel getBody()
	{
		return this.body;
	}
}
