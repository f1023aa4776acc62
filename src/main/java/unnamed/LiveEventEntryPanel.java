package unnamed;

public class LiveEventEntryPanel extends Panel
{
	private ImageButton header;
	private TextItem label;
	
	public LiveEventEntryPanel(int pos, String title)
	{
		super(Config.bE);
		// The header color comes from the position, so panels for the same position share a color.
		ResolvableInt dateInt = ReadingDates.dateFor(pos);

		this.header = new ImageButton(Config.ct);
		this.header.setImage(new ColorBlock(dateInt));
		this.add(this.header);
		
		this.label = new TextItem(null, title, Config.ck);
		this.add(this.label);
	}
}
