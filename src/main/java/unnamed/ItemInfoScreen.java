/*
 * Shows the note held by FieldState: a header with its title and creation label, its content text,
 * then each reference as a selectable link. Choosing a link posts a request to open the reader at
 * that reference, and Share is offered only when the logged-in user owns the note.
 */
package unnamed;

public class ItemInfoScreen extends BaseScreen implements ItemCommandListener {

	public ItemInfoScreen () {
		this(null);
	}

	public ItemInfoScreen (final AttributeMap map) {
		super(map);
	}

	public String getTitle () {
		return Strings.getString(77);
	}

	public void onShow () {
		super.onShow();
		// Rebuilding on every show keeps the screen in step with whatever note FieldState holds
		// now.
		buildContent();
	}

	public void buildContent () {
		synchronized (getLock()) {
			container.removeAll();
			removeAllCommands();

			final Note tree = FieldState.getInstance().getNote();

			Panel owned = new Panel(false, Config.NOTE_VIEW_HEADER_STYLE);
			owned.add(new TextItem(null, tree.getTitle().trim(), 0, Config.TEXT_TITLE));
			owned.add(new TextItem(null, Strings.getString(tree.getCreated()).trim(), Config.TEXT_LABEL));
			append(owned);

			TextItem parsedTitle = new TextItem(null, tree.getContentText(), Config.TEXT_HEADING);
			parsedTitle.setLayout(0);
			append(parsedTitle);


			ReferenceList refs = tree.getReference();
			// The references heading appears only when there is at least one reference.
			if (refs.size() > 0) {
				append(new TextItem(null, Strings.getString(96), 0, Config.TEXT_SMALL));
				for (int i = 0; i < refs.size(); ++i) {
					final Reference ref = refs.get(i);

					final TextItem item = new TextItem(null, ref.getDisplayName(), 3, Config.ITEM_LINK);
					item.setDefaultCommand(Commands.SELECT);
					item.setListener(this);
					// onAction reads this attribute back to know which reference was picked.
					item.setAttribute("object", ref);
					append(item);
				}
			}

			addCommand(Commands.BACK);
			if (Session.isLoggedIn()) {
				// Session slot 1 is expected to be an array whose element 2 is the current User.
				final Object[] sessionData = (Object[]) Session.getSlot(1);
				final User user = (User) sessionData[2];
				if (tree.getUserId() == user.getId()) {
					addCommand(Commands.SHARE);
				}
			}
		}
	}

	public void onAction (final LabeledCommand command, final Input item) {
		if (command == Commands.SELECT) {

			final Object obj = item.getAttribute("object");

			if (obj instanceof Reference) {
				final Reference link = (Reference) obj;
				final Note tree = FieldState.getInstance().getNote();

				// Pairs the note's version with the chosen reference to address the reader.
				final Bookmark loc = new Bookmark(tree.getVersion(), link);
				final SyncState state = SyncState.getInstance();
				// The reader mode is reset to 0 before the reader is opened on the chosen
				// reference.
				state.setMode(0);


				MessageHub.post(100010, new ReaderContext(loc));

			}
		}
	}

	public void onCommand(final LabeledCommand command, final CommandScreen context) {
		if (command == Commands.SHARE) {
			MessageHub.post(990046, FieldState.getInstance().getNote());
		} else {
			// Commands other than SHARE go to the base screen.
			super.onCommand(command, context);
		}
	}

}
