/*
 * Builds a row for one live event entry: a colour block header whose colour Styles.colorForType
 * picks from pos, followed by the title text.
 */
package unnamed;

public class LiveEventEntryPanel extends Panel
{
	private ImageButton header;
	private TextItem label;
	
	public LiveEventEntryPanel(int pos, String title)
	{
		super(Config.liveEntryStyle);
		ResolvableInt dateInt = Styles.colorForType(pos);

		this.header = new ImageButton(Config.liveTypeStyle);
		this.header.setImage(new ColorBlock(dateInt));
		this.add(this.header);
		
		this.label = new TextItem(null, title, Config.liveEntryTextStyle);
		this.add(this.label);
	}
}
