/*
 * Lays out a Note as a header with its title and formatted creation date, then the content text,
 * then a status line.
 */
package unnamed;

public class NotePanel extends Panel
{
	protected Note item;

	public NotePanel(Note item)
	{
		super(Config.noteStyle);
		this.item = item;
		Panel header = new Panel(false, Config.noteHeaderStyle);
		header.add(new TextItem(null, this.item.getTitle(), 0, Config.noteTitleStyle));
		header.add(new TextItem(null, Strings.formatDate(this.item.getCreated()), Config.noteModeStyle));
		this.add(header);
		this.add(new TextItem(null, this.item.getContentText(), 0, Config.noteTextStyle));

		String status = this.item.getUserStatus();
		String statusText = null;
		// Only "draft" and "private" get a status string; any other status, or null, passes null
		// text to the last TextItem.
		if ("draft".equals(status)) {
			statusText = Strings.get(67);
		} else if ("private".equals(status)) {
			statusText = Strings.get(69);
		}
		this.add(new TextItem(null, statusText, 0, Config.noteModeStyle));
	}

	public Note getItem()
	{
		return this.item;
	}
}
