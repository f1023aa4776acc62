/*
 * Lists the references in NavigationContext, each with a REMOVE command, followed by a button that
 * opens the reader for the bookmark in session slot 3. Removal edits the context's list directly.
 * On Back, that list is compared with the note's own references, and if they differ the note is
 * posted with message 5 before the screen is left.
 */
package unnamed;

/**
 * Lists the references attached to the current note.
 */
public class NoteReferencesScreen extends BaseScreen implements ItemCommandListener {

    private TextItem readItem;

    public NoteReferencesScreen() {
        this(null);
    }

    public NoteReferencesScreen(AttributeMap data) {
        super(data);
    }

    public String getTitle() {
        return Strings.get(56);
    }

    public void refreshCommands() {
        synchronized (getLock()) {
            container.removeAll();
            removeAllCommands();

            // Use data from command context locals state, if available
            NavigationContext context = NavigationContext.getInstance();
            context.getNote();
            ReferenceList references = context.getReferences();

            if (references.size() > 0) {
                for (int iIndex = 0; iIndex < references.size(); iIndex++) {
                    Reference ref = references.get(iIndex);
                    TextItem item = new TextItem(null, ref.getDisplayName(), 3, Config.OPTION_STYLE);
                    item.addItemCommand(Commands.REMOVE);
                    item.setItemCommandListener(this);
                    // The Reference is stored on the item so that onAction can find it again when
                    // REMOVE fires.
                    item.setAttribute("object", ref);
                    append(item);
                }
            }

            readItem = new TextItem(null, Strings.get(55), 3, Config.BUTTON_STYLE);
            readItem.setDefaultCommand(Commands.SELECT);
            readItem.setItemCommandListener(this);
            append(readItem);

            // Add Back Command
            addCommand(Commands.BACK);
        }
    }

    public void onAction(LabeledCommand command, Input target) {
        if (command == Commands.REMOVE) {
            Object obj = target.getAttribute("object");
            if (obj instanceof Reference) {
                Reference reference = (Reference) obj;
                // The item leaves the screen first, then the matching entry is removed from the
                // shared list by identity, not by equals.
                container.remove(target);

                // Remove the reference from the root
                NavigationContext context = NavigationContext.getInstance();
                for (int iIndex = 0; iIndex < context.getReferences().size(); iIndex++) {
                    if (context.getReferences().get(iIndex) == reference) {
                        context.getReferences().removeAt(iIndex);
                    }
                }
            }
        } else if (target == readItem) {
            // The reader is opened with a ReaderContext built from the bookmark in session slot 3.
            Bookmark bookmark = (Bookmark) Session.getSlot(3);
			MessageHub.post(990051, new ReaderContext(bookmark));
        }
    }

    public void onCommand(LabeledCommand command, CommandScreen screen) {
        if (command == Commands.BACK) {
            // Update the tree reference if it has changed
            NavigationContext context = NavigationContext.getInstance();
            ReferenceList refs = context.getReferences();
            ReferenceList currentRefs = context.getNote().getReference();

            // The lists count as changed when their sizes differ or when any context reference is
            // missing from the note's list. For example, [a, b] against [a, c] misses b, posts
            // once and stops at the break.
            if (refs.size() == currentRefs.size()) {
                for (int iIndex = 0; iIndex < refs.size(); iIndex++) {
                    if (!currentRefs.contains(refs.get(iIndex))) {
                        MessageHub.post(5, context.getNote());
                        break;
                    }
                }
            } else {
                MessageHub.post(5, context.getNote());
            }

            // Continue with command
            super.onCommand(command, screen);
        } else {
            super.onCommand(command, screen);
        }
    }

}
