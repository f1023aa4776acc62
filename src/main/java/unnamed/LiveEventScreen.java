/*
 * Shows one live event entry taken from the ContentState payload. The whole event gets a header
 * with subtitle, group and time range, while an item gets a body chosen by its type id, such as
 * scripture, text, links, a poll, a question form, a note form, giving or share. onAction handles
 * the buttons and links that body creates; sends, shares and poll votes post their message when
 * logged in and otherwise hand it to Session.queue.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;

public class LiveEventScreen extends BaseScreen implements ItemCommandListener {
	
	/**
	 * Initialized after super(attr) returns, so it is null during the BaseScreen constructor.
	 */
	private LiveEvent liveEvent = ContentState.getInstance().getLiveEvent();
	
	private LiveEventItem item;
	
	/**
	 * The input and button fields are set only by the builder for the item's type, and onAction
	 * compares against them to tell which control fired.
	 */
	private InputField messageInput;
	
	private TextItem sendButton;
	
	private InputField prayerInput;

	private InputField nameInput;

	private InputField contactInput;

	private TextItem submitButton;

	private TextItem shareButton;

	public LiveEventScreen() {
        this(null);
    }

	public LiveEventScreen(AttributeMap attr) {
		super(attr);
		
		Object payload = ContentState.getInstance().getPayload();
		LiveEventItemPanel itemPanel;
		
		// A whole event uses type -1, which addEntry sends to the default header branch; item
		// stays null.
		if(payload instanceof LiveEvent) {
			itemPanel = new LiveEventItemPanel(-1, null);
			addEntry(-1, null, itemPanel.getBody());
		} else if(payload instanceof LiveEventItem) {
			item = (LiveEventItem)payload;
			itemPanel = new LiveEventItemPanel(item.getTypeId(), item.getTitle());
			addEntry(item.getTypeId(), item, itemPanel.getBody());
		} else throw new IllegalArgumentException("invalid live event item");
		
		append(itemPanel);
		
		addCommand(Commands.BACK);
	}
	
	public String getTitle() {
        return liveEvent.getTitle();
    }
	
	// builds the body for the given attachment type
	public void addEntry(int type, LiveEventItem item, Panel body) {
		// Any exception, including a ClassCastException when the item's class does not match its
		// type id, is printed and leaves the body as far as it was built.
		try {
			// Types 2 and 3 share plain text, and 4, 5 and 9 share a link; -1 and unknown types
			// fall to the event header.
			switch(type) {
				case 1: addScripture((LiveEventItemScripture)item, body); break;
				case 2:
				case 3: addText(item, body); break;
				case 4:
				case 5:
				case 9: addLink((LiveEventItemLink)item, body); break;
				case 6: addPoll((LiveEventItemPoll)item, body); break;
				case 7: addQuestionForm(item, body); break;
				case 8: addNoteForm(item, body); break;
				case 10: addGiving((LiveEventItemGiving)item, body); break;
				case 11: addShare((LiveEventItemShare)item, body); break;
				default: addHeader(liveEvent, body); break;
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	private void addHeader(LiveEvent liveEvent, Panel body) {
		// Format 0 is filled with subtitle, group name and time range, in that order.
		String header = Strings.format(0, new String[]{liveEvent.getSubtitle(), liveEvent.getGroupName(), liveEvent.getLiveDatetimeRange()});
		body.add(new TextItem(null, header, Config.TEXT_STYLE));
	}
	
	private void addScripture(LiveEventItemScripture item, Panel body) {
		LinkLabel scriptureTitle = new LinkLabel(item);
		scriptureTitle.setDefaultCommand(Commands.SELECT);
		scriptureTitle.setItemCommandListener(this);
		body.add(scriptureTitle);
		body.add(scriptureText(item.getItems()));
	}
	
	private TextItem scriptureText(ContentList items) {
		StringBuffer text = new StringBuffer();
		for(int i=0; i < items.size(); i++) {
			text.append(items.get(i).getText());
		}
		// Item texts are joined with no separator, and only the ends are trimmed.
		return new TextItem(null, text.toString().trim(), Config.TEXT_STYLE);
	}

	private void addLink(LiveEventItemLink item, Panel body) {
		body.add(new TextItem(null, item.getDescription(), Config.TEXT_STYLE));
		// The label holds the URL as its text, which onAction opens with platformRequest.
		LinkLabel label = new LinkLabel(item.getUrl());
		label.setDefaultCommand(Commands.SELECT);
		label.setItemCommandListener(this);
		body.add(label);
	}
	
	private void addText(LiveEventItem item, Panel body) {
		body.add(new TextItem(null, item.getData(), Config.TEXT_STYLE));
	}

	
	private void addQuestionForm(LiveEventItem item, Panel body) {
		body.add(new TextItem(null, item.getData(), Config.TEXT_STYLE));
		messageInput = new InputField(null, null, 512, 0, Config.INPUT_STYLE);
		messageInput.setLabel(Strings.get(36));
		body.add(messageInput);
		body.add(new TextItem(null, Strings.get(35), Config.LABEL_STYLE));
		sendButton = new TextItem(null, Strings.get(37), Config.LINK_STYLE);
		sendButton.setDefaultCommand(Commands.SELECT);
		sendButton.setItemCommandListener(this);
		body.add(sendButton);
	}
	
	private void addNoteForm(LiveEventItem item, Panel body) {
		body.add(new TextItem(null, item.getData(), Config.TEXT_STYLE));
		prayerInput = new InputField(null, null, 512, 0, Config.INPUT_STYLE);
		prayerInput.setLabel(Strings.get(32));
		body.add(prayerInput);
		nameInput = new InputField(null, null, 512, 0, Config.INPUT_STYLE);
		nameInput.setLabel(Strings.get(30));
		body.add(nameInput);
		contactInput = new InputField(null, null, 512, 0, Config.INPUT_STYLE);
		contactInput.setLabel(Strings.get(29));
		body.add(contactInput);
		body.add(new TextItem(null, Strings.get(31), Config.LABEL_STYLE));
		submitButton = new TextItem(null, Strings.get(33), Config.LINK_STYLE);
		submitButton.setDefaultCommand(Commands.SELECT);
		submitButton.setItemCommandListener(this);
		body.add(submitButton);
	}
	
	private void addShare(LiveEventItemShare item, Panel body) {
		body.add(new TextItem(null, item.getPrefilledMessage(), Config.TEXT_STYLE));
		shareButton = new TextItem(null, Strings.get(147), Config.LINK_STYLE);
		shareButton.setDefaultCommand(Commands.SELECT);
		shareButton.setItemCommandListener(this);
		body.add(shareButton);
	}
	
	private void addGiving(LiveEventItemGiving item, Panel body) {
		body.add(new TextItem(null, item.getDescription(), Config.TEXT_STYLE));
		LinkLabel label = new LinkLabel(item.getGivingData());
		label.setDefaultCommand(Commands.SELECT);
		label.setItemCommandListener(this);
		body.add(label);
	}
	
	private void addPoll(LiveEventItemPoll item, Panel body) {
		body.add(new TextItem(null, item.getPollQuestion(), Config.TEXT_STYLE));
		
		Vector responses = item.getPollResponses();
		for(int i=0; i < responses.size(); i++) {
			String response = (String)responses.elementAt(i);
			ChoiceItem option = new ChoiceItem(response, null, 2, Config.REFERENCE_STYLE);
			option.setDefaultCommand(Commands.SELECT);
			// Each option keeps its index so onAction can look the response text up in
			// getPollResponses.
			option.setAttribute("obj", new Integer(i));
			option.setItemCommandListener(this);
			body.add(option);
		}
	}
	
	public void onAction(LabeledCommand command, Input item) {
		// submitButton exists only on a type 8 screen, so this.item is set here.
		if(item == submitButton) {
			Integer id = new Integer(this.item.getId());
			String prayer = prayerInput.getText();
			String name = nameInput.getText();
			String contact = contactInput.getText();
			
			// All three fields must hold more than whitespace; otherwise an error dialog is posted
			// and nothing is sent.
			if(!isNotBlank(prayer) || !isNotBlank(name) || !isNotBlank(contact)) { 
				showError(Strings.get(28));
			} else {			
				// The note form sends the item id, prayer, name and contact, in that order.
				MessageHub.post(200038, new Object[]{id, prayer, name, contact});
			}
		} else if(item == sendButton) {
			Integer id = new Integer(this.item.getId());
			// The username is sent as the token when logged in, otherwise null.
			String token = Session.isLoggedIn() ? Session.getUser().getUsername() : null;
			String message = messageInput.getText();
			
			if(!isNotBlank(message)) { 
				showError(Strings.get(28));
			} else {
				// The payload order is item id, token, then message.
				Object[] payload = new Object[] {id, token, message};
				Message messageObj = new Message(200040, payload);			
				// without a login the message is queued
				if (Session.isLoggedIn()) {
					MessageHub.post(messageObj);
				} else {
					Session.queue(messageObj);
				}
			}
			
		} else if (item == shareButton) {
			// shareButton is built only for type 11, whose item is a LiveEventItemShare.
			LiveEventItemShare share = (LiveEventItemShare)this.item;
			// The share message pairs the prefilled text with the event's short URL.
			Message message = new Message(990011, new String[]{share.getPrefilledMessage(), liveEvent.getShortUrl()});
			if(Session.isLoggedIn()) MessageHub.post(message);
			else {
				Session.queue(message);
			}
			
		} else if (item instanceof ChoiceItem) {
			// Choice items are built only for type 6, so this.item is the poll.
			LiveEventItemPoll poll = (LiveEventItemPoll)this.item;
			Integer id = new Integer(poll.getId());
			String token = Session.isLoggedIn() ? Session.getUser().getUsername() : null;
			Integer responseIndex = (Integer)item.getAttribute("obj");
			String response = (String)poll.getPollResponses().elementAt(responseIndex);

			// The vote sends the response text rather than its index.
			Object[] payload = new Object[] {id, token, response};			
			Message messageObj = new Message(200042, payload);
			if (Session.isLoggedIn()) {
				MessageHub.post(messageObj);
			} else {
				Session.queue(messageObj);
			}
			
		} else if(item instanceof LinkLabel) {
			LinkLabel label = (LinkLabel)item;
			String url = label.getText();
			LiveEventItemScripture scripture = label.getScripture();
			// A label with text is opened as a URL first, and a ConnectionNotFoundException is
			// printed with nothing else done. Otherwise the reader opens at the first scripture
			// item's reference in the scripture's version.
			if(url != null) {
				try {
					Navigator.getMidlet().platformRequest(url); 
				} catch (ConnectionNotFoundException e) {
					e.printStackTrace();
				}
			} else if(scripture != null) {
				ContentList items = scripture.getItems();
				Reference reference = items.get(0).getReference();
				Bookmark bookmark = new Bookmark(scripture.getVersion(), reference);
				ReaderContext context = new ReaderContext(bookmark); 
	    		MessageHub.post(990004, 2, context);
			}
		}
	}

	private static boolean isNotBlank(String input) {
		// Input that is only whitespace counts as blank.
		return input != null && !"".equals(input.trim());
	}

	private static void showError(String message) {
		String title = Strings.get(138);
		// The dialog gets title string 138, the message and a null third element.
		MessageHub.post(990014, new Object[]{title, message, null});
	}

	
	public void onHide() {
		super.onHide();
		// Under an error dialog the form stays, so closing it returns to what was typed. Otherwise
		// the form leaves the stack on the background channel, ahead of the reply to a send.
		if(!(Navigator.peek() instanceof DialogScreen)) MessageHub.post(998882, 2, this);
	}

}
