/*
 * Drives the notes screens from messages: the my-notes list, the notes for a verse reference, a
 * note editor, a reference screen and a note info screen. It keeps NavigationContext,
 * PreferenceState and ViewState in step with the payloads it receives. The list screen, detail
 * screen and editor are created once and reused, while the reference screen, the info screen and
 * the verse notes loaded by 200033 are new each time. After a note is created or deleted at depth
 * 1, the list is requested again on the background channel. execute drops all four cached screens.
 */
package unnamed;

public class ListController extends BaseController implements MessageListener
{

    MyNotesScreen listView;
    VerseNotesScreen detailView;
    NoteReferencesScreen scoreView;
    NoteEditorScreen statusView;

    public ListController()
    {
        listView = null;
        detailView = null;
        scoreView = null;
        statusView = null;
    }

    public void onMessage(Message msg)
    {
        switch(msg.getType())
        {
        default:
            break;

        case 5:
            onStateChanged(msg);
            break;

        case 100013:
            onUpdate(msg);
            break;

        case 200030:
            showHome();
            break;

        case 200031:
            onDisplay(msg);
            break;

        case 200032:
            showHome();
            break;

        case 200033:
            onReferenceNotesLoaded(msg);
            break;

        case 200046:
            showHome();
            break;

        case 200047:
            switchScreen();
            onNoteUpdated(msg);
            break;

        case 200048:
            switchScreen();
            onNoteCreated(msg);
            break;

        case 200049:
            showHome();
            break;

        case 200050:
            onNoteDeleted(msg);
            break;

        case 990042:
        	onMyNotes(msg);
        	break;

		case 990043:
			// The note goes into FieldState before buildContent runs on the new ItemInfoScreen.
			ItemInfoScreen m = new ItemInfoScreen(Config.screenContext);
			FieldState fieldState = FieldState.getInstance();
			fieldState.setNote((Note)msg.getPayload());
			m.buildContent();
			show(m);
			break;

        case 990044:
            forward(msg);
            break;

        case 990046:
            onShowTab(msg);
            break;

        case 990050:
            onOpen(msg);
            break;
        }
    }

    public void onStateChanged(Message msg)
    {
        Object payload = msg.getPayload();
        // This is an identity test, so only a change to the very note object held in the context
        // marks the editor dirty and refreshes the reference commands.
        if (NavigationContext.getInstance().getNote() == payload)
        {
            if (statusView != null)
            {
                statusView.setDirty(true);
            }
            if (scoreView != null)
            {
                scoreView.refreshCommands();
            }
        }

    }

    public void onUpdate(Message msg)
    {
        Object objs[] = (Object[]) msg.getPayload();
        Note note = (Note) objs[0];
        ReferenceList refList = (ReferenceList) objs[1];
        note.setReference(refList);

        NavigationContext ctx = NavigationContext.getInstance();

        // Ids are compared here, so the context's references are updated even when the context
        // holds a different copy of the same note.
        if (ctx.getNote() != null && ctx.getNote().getId() == note.getId())
        {
            ctx.setReferences(refList);
        }

        if (scoreView != null)
        {
            scoreView.refreshCommands();
        }
    }

    public void onNoteDeleted(Message msg)
    {
        NavigationContext ctx = NavigationContext.getInstance();
        // At depth 1 the list is requested again with importance 2, on the background channel,
        // using the page and status saved in PreferenceState; this controller itself answers
        // 200030 only with showHome.
        if (ctx.getDepth() == 1)
        {
        	PreferenceState ps = PreferenceState.getInstance();
            MessageHub.post(200030, 2, new Object[] {
                ps.getPage(), null, ps.getStatus()
            });
        }
        if (listView != null)
        {
            String s = Strings.get(0x31);
            MessageDisplay.show(s, listView);
        }
    }

    public void onNoteCreated(Message msg)
    {
        Note item = (Note) msg.getPayload();
        if (NavigationContext.getInstance().getDepth() == 1)
        {
        	PreferenceState ps = PreferenceState.getInstance();
            MessageHub.post(200030, 2, new Object[] {
                ps.getPage(), null, ps.getStatus()
            });
        }
    }

    public void onNoteUpdated(Message msg)
    {
        Note item = (Note) msg.getPayload();
        // listView is told to restore its position only at depth 1, but the confirmation message
        // is shown whenever listView exists.
        if (NavigationContext.getInstance().getDepth() == 1 && listView != null)
        	listView.restorePosition(item);
        if (listView != null)
        {
            String s = Strings.get(0x32);
            MessageDisplay.show(s, listView);
        }
    }

    public void onOpen(Message msg)
    {
        Note item = (Note) msg.getPayload();
        // The note and its references are reset only when a different note object arrives, so
        // references from an earlier open of the same note are kept; the reference screen is
        // created anew every time.
        if (item != NavigationContext.getInstance().getNote())
        {
            NavigationContext.getInstance().setNote(item);
            NavigationContext.getInstance().createReferences();
        }
        scoreView = new NoteReferencesScreen(Config.screenContext);
        scoreView.refreshCommands();
        show(scoreView);
    }

    public void onShowTab(Message msg)
    {
        Note item = (Note) msg.getPayload();
        NavigationContext.getInstance().setNote(item);
        // Unlike onOpen, references are always rebuilt here, and the editor starts clean until
        // onStateChanged marks it dirty.
        NavigationContext.getInstance().createReferences();
        if (statusView == null)
        {
            statusView = new NoteEditorScreen(Config.screenContext);
        }
        statusView.setDirty(false);
        statusView.refreshCommands();
        show(statusView);
    }

    public void onReferenceNotesLoaded(Message msg)
    {
        // Payload is {Integer page, ReferenceList, NoteCollection}.
        Object args[] = (Object[]) msg.getPayload();
        Integer page = (Integer) args[0];
        ReferenceList refList = (ReferenceList) args[1];
        NoteCollection notes = (NoteCollection) args[2];

        ViewState viewState = ViewState.getInstance();
        viewState.setPage(page);
        viewState.setNotes(notes);
        viewState.setReferences(refList);
        // The caption is "all" here and "my" in onDisplay, which otherwise fills ViewState the
        // same way.
        viewState.setCaption("all");

        VerseNotesScreen df = new VerseNotesScreen(Config.screenContext);
        df.refreshCommands();
        show(df);
    }

    public void forward(Message msg)
    {
        // The payload is reposted on the background channel as {1, payload}; this controller
        // answers 200032 only with showHome.
        MessageHub.post(200032, 2, new Object[] {
            new Integer(1), msg.getPayload()
        });
    }

    public void onMyNotes(Message msg)
    {
        Object login[] = (Object[]) Session.get(1);
        // A null third element in session slot 1 stops here: 990014 shows a prompt whose
        // follow-up, 990008, carries this message so ProfileController can replay it after
        // sign-in.
        if (login[2] == null)
        {
            Message goBack = new Message(990008, msg);
            MessageHub.post(990014, new Object[] {
                Strings.get(0x8e), Strings.get(0x96), goBack
            });
        } else
        {
            showHome();
            // Otherwise the first page is requested, with no references and no status.
            MessageHub.post(200030, 2, new Object[] {
                new Integer(1), null, null
            });
        }
    }

    public void onDisplay(Message msg)
    {
        // The layout is {page, refs or null, status, notes}.
        Object objs[] = (Object[]) msg.getPayload();
        Integer page = (Integer) objs[0];
        String status = (String) objs[2];
        NoteCollection notes = (NoteCollection) objs[3];

        // A null second element selects the my-notes list, whose data is stored in
        // PreferenceState; otherwise the references select the verse notes screen, whose data is
        // stored in ViewState.
        if (objs[1] == null)
        {
        	PreferenceState ps = PreferenceState.getInstance();
            ps.setPage(page);
            ps.setNotes(notes);
            ps.setStatus(status);
            if (listView == null)
            {
                listView = new MyNotesScreen(Config.screenContext);
            }
            listView.refreshCommands();
            show(listView);
        } else
        {
            ReferenceList refList = (ReferenceList) objs[1];

            ViewState viewState = ViewState.getInstance();
            viewState.setPage(page);
            viewState.setNotes(notes);
            viewState.setReferences(refList);
            viewState.setCaption("my");

            if (detailView == null)
            {
                detailView = new VerseNotesScreen(Config.screenContext);
            }
            detailView.refreshCommands();
            show(detailView);
        }
    }

    public void execute()
    {
        listView = null;
        detailView = null;
        scoreView = null;
        statusView = null;
    }
}
