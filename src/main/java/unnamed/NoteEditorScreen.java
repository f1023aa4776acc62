/*
 * Edits the note held in NavigationContext through title and content fields, a preview button, and
 * three buttons that mark the note public, private or draft. Each status button copies the field
 * text into the note, sets its status, and attaches the context's reference list. It then posts
 * 998882 with this screen, followed by 200046 with the navigation depth and the note. Any edit
 * marks the screen dirty, and Back on a dirty screen shows a dialog before leaving.
 */
package unnamed;

/**
 * Editor for the title and content of the current note.
 */
public class NoteEditorScreen extends BaseScreen implements ItemCommandListener, CheckListener {

    InputField titleInput;
    InputField contentInput;

    TextItem previewItem;
    TextItem publicItem;
    TextItem privateItem;
    TextItem draftItem;

    /**
     * Set by any change to the two input fields and checked when Back is pressed.
     */
    boolean dirty = false;

    public NoteEditorScreen() {
        this(null);
    }

    public NoteEditorScreen(AttributeMap data) {
        super(data);
    }

    public String getTitle() {
        return Strings.get(60);
    }

    public void refreshCommands() {
        synchronized (getLock()) {
            container.removeAll();
            removeAllCommands();

            // Use data from command context local state, if available
            NavigationContext context = NavigationContext.getInstance();
            // The note must already be in NavigationContext; its title and content seed the
            // inputs.
            Note note = context.getNote();

            // Add title and content inputs to the detail panel
            Panel detailPanel = new Panel(false, Config.LIST_STYLE);

            // Both inputs report edits to onCheckboxChanged through this listener, which is what
            // sets the dirty flag.
            titleInput = new InputField(Strings.get(54), note.getTitle(), 9999, 0, Config.INPUT_STYLE);
            titleInput.setCheckListener(this);
            detailPanel.add(titleInput);

            contentInput = new InputField(Strings.get(51), note.getContentText(), 9999, 0, Config.INPUT_STYLE);
            contentInput.setCheckListener(this);
            detailPanel.add(contentInput);

			// Add preview button
			detailPanel.add(new TextItem(null, Strings.get(96), 0, Config.LABEL_STYLE));
            previewItem = new TextItem(null, Strings.get(59), 3, Config.BUTTON_STYLE);
            previewItem.setDefaultCommand(Commands.SELECT);
            previewItem.setItemCommandListener(this);
            detailPanel.add(previewItem);

            detailPanel.add(new TextItem(null, Strings.get(64), 0, Config.LABEL_STYLE));
            publicItem = new TextItem(null, Strings.get(63), 3, Config.OPTION_STYLE);
            publicItem.setDefaultCommand(Commands.SELECT);
            publicItem.setItemCommandListener(this);
            detailPanel.add(publicItem);

            privateItem = new TextItem(null, Strings.get(62), 3, Config.OPTION_STYLE);
            privateItem.setDefaultCommand(Commands.SELECT);
            privateItem.setItemCommandListener(this);
            detailPanel.add(privateItem);

            draftItem = new TextItem(null, Strings.get(61), 3, Config.OPTION_STYLE);
            draftItem.setDefaultCommand(Commands.SELECT);
            draftItem.setItemCommandListener(this);
            detailPanel.add(draftItem);

            append(detailPanel);

            // Add Back Command
            addCommand(Commands.BACK);
        }
    }

    public void onAction(LabeledCommand command, Input target) {
        NavigationContext context = NavigationContext.getInstance();
        Note note = context.getNote();

        // The three status buttons run the same steps and differ only in the status string.
        if (target == previewItem) {
            MessageHub.post(990050, note);
        } else if (target == draftItem) {
            // Field text is copied into the note only in these branches, so the preview branch
            // posts the note without the current edits.
            note.setContentText(contentInput.getText());
            note.setTitle(titleInput.getText());
            note.setUserStatus("draft");
            note.setReference(context.getReferences());
            MessageHub.post(998882, this);
            // The depth read from NavigationContext travels with the request.
            MessageHub.post(200046, context.getDepth(), 2, note);
        } else if (target == privateItem) {
            note.setContentText(contentInput.getText());
            note.setTitle(titleInput.getText());
            note.setUserStatus("private");
            note.setReference(context.getReferences());
            MessageHub.post(998882, this);
            MessageHub.post(200046, context.getDepth(), 2, note);
        } else if (target == publicItem) {
            note.setContentText(contentInput.getText());
            note.setTitle(titleInput.getText());
            note.setUserStatus("public");
            note.setReference(context.getReferences());
            MessageHub.post(998882, this);
            MessageHub.post(200046, context.getDepth(), 2, note);
        }
    }

	public void onCommand(LabeledCommand command, CommandScreen screen) {
        if (Commands.BACK == command) {
			if (isDirty()) {
				// When there are unsent edits, a dialog with this screen as handler is shown
				// instead of leaving.
				DialogScreen.showWithCallback(Strings.get(142), Strings.get(135), this, null);
			} else {
				super.onCommand(command, screen);
			}
        } else if (Commands.CONFIRM == command) {
            // Confirmation leaves the screen like Back
            super.onCommand(Commands.BACK, screen);
        } else {
            // Call parent implementation
            super.onCommand(command, screen);
        }
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public boolean isDirty() {
        return dirty;
    }

    /**
     * Called for every edit of either input field. Any change, even one that restores the original
     * text, marks the screen dirty.
     */
    public void onCheckboxChanged(Input target) {
        NavigationContext context = NavigationContext.getInstance();
        context.getNote();

        // Set dirty flag
        setDirty(true);
    }

}
