/*
 * Runs the app's server calls: onMessage maps each request type to an API call over App.transport
 * and usually posts the outcome under a result type, either as the payload or after storing it in
 * a singleton state object and posting an empty result. Signed-in calls read credentials from
 * Session slot 1, an array of {username, password, User}. Any ApiException or other Throwable
 * escaping a call is posted as type 0, which ErrorDisplayHandler turns into an error dialog;
 * several list calls treat a 404 as an empty result instead.
 */
package unnamed;

import java.util.Vector;

/**
 * NetworkHandler is the EventListener used
 * to make API calls within the system.
 */
public class NetworkHandler implements MessageListener
{
	/**
	 * Constructor
	 */
	public NetworkHandler() {
		MessageHub.addListener(this);
	}
	
	/**
	 * Dispatches each network event to the matching
	 * API call and posts the result.
	 */
	public void onMessage(Message evt) 
	{
		// A failure leaves the rest of its case unrun, so no result message is posted for it.
		try {
			
			switch (evt.getType())
			{
				// 20000 and 20001 make the same fetch and differ only in the result type, 200001
				// or 20002.
				case 20000:
				{
					VersionList versions = BibleApi.fetchVersions(
							App.transport);
					
					MessageHub.post(200001, 
							2, 
							versions);
					
					break;
				}

				case 20001:
				{
					VersionList versions = BibleApi.fetchVersions(
							App.transport);

					MessageHub.post(20002, 
							2, 
							versions);
					
					break;
				}

				case 20003:
				{
					// The book is posted back beside its collection so the listener knows which
					// book was loaded.
					Book2 book = (Book2)evt.getPayload();
					
					ItemCatalog collection = BibleService.getBooks(
							App.transport, book.getCode());
					
					MessageHub.post(20004, 
							2, 
							new Object[] { collection, book });
					
					break;
				}
				
				case 20005:
				{
					// Payload is {Integer chapter, Version, Book2}; the chapter id sent is the
					// version abbreviation, a dot and the chapter, so "ABC" and 3 give "ABC.3".
					Object[] args = (Object[])evt.getPayload();
					Integer chapter = (Integer)args[0];
					Version version = (Version)args[1];
					Book2 book = (Book2)args[2];
					
					Passage current = BibleApi.fetchChapter(
							App.transport, 
							book.getCode(), 		
							version.getAbbreviation()+"."+chapter.toString(),
							BibleApi.FORMAT_TEXT);
					
					MessageHub.post(200006, 
							2, 
							new Object[] { current, chapter, version, book });
					
					break;
				}
				
				case 200007:
				{
					Object[] args = (Object[])evt.getPayload();
					String username = (String)args[0];
					String password = (String)args[1];
					
					// Any Exception from authentication is dropped, so 200008 is posted every
					// time, with a null third element when sign-in failed.
					User user = null;
				
					try
					{
						user = UserApi.authenticate(
								App.transport,
								username,
								password);
					} 
					catch (Exception e) {
						/* ignore ... */
					}
					
					MessageHub.post(200008, 
							new Object[] { username, password, user } );
										
					break;
				}
				
				case 200009:
				{
					Integer user = null;
					Integer page = null;
					
					// Page and user id may both stay null and are passed to listBookmarks as they
					// are.
					if(evt.getPayload() != null)
					{
						page = (Integer)evt.getPayload();
					}
					
					Object[] stArgs = (Object[])
						Session.getSlot(1);					
					User usr = (User)stArgs[2];
					
					if(usr != null)
					{
						user = new Integer(usr.getId());
					}
						
					BookmarkList bookmarks = BookmarkService.listBookmarks(
							App.transport, user, page);

					MessageHub.post(200010, 
							2,
							new Object[] {page, bookmarks});
					
					break;
				}			
				
				case 200011:
				{
					Object[] stArgs = (Object[])
						Session.getSlot(1);
					
					String username = (String)stArgs[0];
					String password = (String)stArgs[1];
					Bookmark bookmark = (Bookmark)evt.getPayload();

					// When the delete returns false the handler returns silently; only success
					// shows string 15 over the top screen.
					if(BookmarkService.deleteBookmark(
							App.transport, 
							username, 
							password, 
							new Long(bookmark.getId())) == false
					) {
						return;
					}
							
					MessageDisplay.show(
							Strings.get(15), 
							Navigator.peek());
					
					break;
				}
				
				case 200012:
				{
					Object[] stArgs = (Object[])
						Session.getSlot(1);
					
					String username = (String)stArgs[0];
					String password = (String)stArgs[1];
					
					ReferenceList refs = new ReferenceList();
					
					// Two payload shapes: a BookmarkList is re-created one bookmark at a time from
					// each bookmark's reference and version, while {label, Reference[]} becomes a
					// single bookmark over all the references. Neither shape posts a result.
					if(evt.getPayload() instanceof BookmarkList)
					{
						BookmarkList bookmarks = (BookmarkList)
							evt.getPayload();
						
						for(int cx = 0; cx < bookmarks.size(); ++cx)
						{
							Bookmark bookmark = (Bookmark)
								bookmarks.elementAt(cx);
							
							BookmarkService.createBookmark(
								App.transport, 						
								username, 
								password, 
								bookmark.getReference(),
								bookmark.getVersion());
						}	
						
						return;
					}
					
					Object[] args = (Object[])evt.getPayload();
					String label = (String)args[0];
					Reference[] referenceList = (Reference[])args[1];
				
					for(int cx = 0; cx < referenceList.length; ++cx)
					{
						refs.add(referenceList[cx]);
					}
					
					BookmarkService.createBookmark(
							App.transport, 						
							username, 
							password, 
							refs, 
							label);

					break;
				}

				case 200013:
				{
					Object[] stArgs = (Object[])
						Session.getSlot(1);
					
					String username = (String)stArgs[0];
					String password = (String)stArgs[1];
					
					Object[] args = (Object[])evt.getPayload();
					String message = (String)args[0];
					String link = (String)args[1];
					Vector connections = (Vector)args[2];
					
					// No result message follows the share.
					UserApi.share(
							App.transport, 						
							username, 
							password, 
							message, 
							link,
							connections);
					
					break;
				}
								
				case 200014:
				{
					this.loadPlanLibrary(evt);
					
					break;
				}
				
				case 200016:
				{
					Object[] args = (Object[])evt.getPayload();
					ReadingPlan plan = (ReadingPlan)args[0];
					Integer day = (Integer)args[1];					

					Object[] stArgs = (Object[])
						Session.getSlot(1);
					
					String username = (String)stArgs[0];
					String password = (String)stArgs[1];
					
					User usr = (User)stArgs[2];
					Integer user = null;
					
					if(usr != null) {
						user = new Integer(usr.getId());
					}

					// Also reached when updatePlanCompletion re-posts 200016; the details are kept
					// in SessionData and also sent as the 200017 payload.
					ReadingPlanDetails details = ReadingPlanApi.listReferences(
							App.transport,
							username,
							password,
							user,
							new Integer(plan.getId()),
							day);
				
					SessionData.getInstance()
						.setPlanDetails(details);

					MessageHub.post(200017, 
							2,
							details);
												
					break;
				}
				
				case 200018:
				{
					this.loadPlanReading(evt);
					
					break;
				}
				
				case 200020:
				{
					this.loadMyPlans(evt);
					
					break;
				}
				
				case 200022:
				{
					ReadingPlan plan = (ReadingPlan)evt.getPayload();
					
					this.refreshPlan(plan);
					
					break;
				}
				
				case 200024:
				{
					this.resetPlanSubscription(evt);
	
					break;
				}
				
				case 200025:
				{
					this.subscribeToPlan(evt);
					
					break;
				}
				
				case 200026:
				{
					this.unsubscribeFromPlan(evt);
					
					break;
				}
					
				case 200027:
				{
					this.updatePlanCompletion(evt);
					
					break;
				}
				
				case 200028:
				{
					this.searchBible(evt);
					
					break;
				}
				
				case 200030:
				{
					this.loadMyNotes(evt);
					
					break;
				}

				case 200032:
				{
					this.loadSearchResults(evt);
					
					break;
				}
				
				case 200034:
				{
					this.searchLiveEvents(evt);
					
					break;
				}
				
				case 200036:
				{
					this.loadLiveEvent(evt);
					
					break;
				}
				
				case 200038:
				{
					this.sendPrayerRequest(evt);
					
					break;
				}
				
				case 200040:
				{
					this.sendQaResponse(evt);
					
					break;
				}
				
				case 200042:
				{
					this.sendPollResponse(evt);
					
					break;
				}
				
				case 200044:
				{
					this.loadNotifications(evt);
					
					break;
				}
				
				case 200046:
				{
					this.saveNote(evt);
					
					break;
				}
				
				case 200049:
				{
					this.deleteNote(evt);
					
					break;
				}
			}
		}	
		catch(ApiException e)
		{	
			// ApiExceptions are formatted with the "(10001)" tag before being posted as type 0.
			MessageHub.post(0, 
					ErrorFormatter.format(e, "(10001)"));
		}
		catch(Throwable e)
		{
			// Anything else is wrapped in a new ApiException, so a type 0 payload from this
			// handler is an exception either way.
			MessageHub.post(0, 
					new ApiException(e));
		}
	
	} // end onMessage
	
	/**
	 * Deletes the note on the server, then posts 200050 back to the
	 * original event's target.
	 */
	public void deleteNote(Message evt)
		throws ApiException
	{		
		// Only the note's id is sent; the same Note object comes back in the 200050 result.
		Note note = (Note)evt.getPayload();
		
		// get our user data ...
		Object[] stArgs = (Object[])
			Session.getSlot(1);
		
		String usr = (String)stArgs[0];
		String pwd = (String)stArgs[1];
				
		// actually destroy the note ...
		NoteApi.deleteNote(
				App.transport, 
				usr, 
				pwd, 
				note.getId());
		
		// fire off some sort of result event ...
		MessageHub.post(
				200050, 
				evt.getTarget(), 
				2, 
				note);
	}
	
	/**
	 * Escapes the note text into a yv-note XML document, stores it on the note, then creates or
	 * updates the note depending on its id, posting the server's copy to the event's target.
	 */
	public void saveNote(Message evt)
		throws ApiException
	{		
		Note note = (Note)evt.getPayload();
		
		// get our user data ...
		Object[] stArgs = (Object[])
			Session.getSlot(1);
		
		String usr = (String)stArgs[0];
		String pwd = (String)stArgs[1];
		User user = (User)stArgs[2];
				
		// convert to the 'yvml' standard; the text's markup characters go as entities ...
		String content = note.getContentText();
		StringBuffer text = new StringBuffer();
		// Only &, < and > are replaced, each by its entity, so "a<b&c" becomes "a&lt;b&amp;c";
		// each character is examined once, so no entity is escaped twice.
		for(int cx = 0; cx < content.length(); ++cx)
		{
			char c = content.charAt(cx);
			text.append(c == '&' ? "&amp;" : c == '<' ? "&lt;" : c == '>' ? "&gt;" : String.valueOf(c));
		}
		StringBuffer payload =
			new StringBuffer()
				.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
				.append("<!DOCTYPE yv-note SYSTEM \"http://api.example/pub/yvml_1_0.dtd\">\n")
				.append("<yv-note>")
				.append(text.toString())
				.append("</yv-note>");
		
		note.setContentYvml(payload.toString());
		
		// delete or save accordingly ...
		Note current = null;
		
		// An id of zero means the note has never been saved: it is created and answered with
		// 200048, while any other id is updated and answered with 200047.
		if(note.getId() == 0l)
		{
			current = NoteApi.createNote(
					App.transport, 
					usr, 
					pwd, 
					note, 
					null);
	
			// fire off some sort of result event ...
			MessageHub.post(
					200048, 
					evt.getTarget(), 
					2, 
					current);
		}
		else
		{		
			current = NoteApi.updateNote(
					App.transport, 
					usr, 
					pwd, 
					note, 
					null);
			
			// fire off some sort of result event ...
			MessageHub.post(
					200047, 
					evt.getTarget(), 
					2, 
					current);			
		}
	}

	public void loadSearchResults(Message evt) 
		throws ApiException
	{
		// Payload is {Integer page, Reference or ReferenceList}; both forms are copied into a
		// fresh ReferenceList, which is what the result carries.
		Object[] tmp = (Object[])evt.getPayload();
		
		Integer page = (Integer)tmp[0];
		ReferenceList referencelist = new ReferenceList();		
		
		if(tmp[1] instanceof Reference)
		{
			referencelist.add((Reference)tmp[1]);
		}
		else
		{
			referencelist.addAll(
				(ReferenceList)tmp[1]);
		}
		NoteCollection notes = null;
		
		try
		{			
			// No username is sent for this lookup.
			notes = NoteApi.listNotesForReference(
				App.transport, 
				null,
				referencelist, 
				page);
		}
		catch(ApiException e)
		{
			// A 404 means no notes and yields an empty collection; any other code goes on to the
			// type 0 handler.
			if(e.getCode() != 404)
			{
				throw e;
			}
			
			notes = new NoteCollection();
		}

		MessageHub.post(200033, 
				2, 
				new Object[] { 
					page, referencelist, notes });			
		return;
	}
	
	public void loadMyNotes(Message evt) 
		throws ApiException
	{
		// get our user data ...
		Object[] stArgs = (Object[])
			Session.getSlot(1);
		
		String usr = (String)stArgs[0];
		String pwd = (String)stArgs[1];
		User user = (User)stArgs[2];
		
		Integer userId = null;
		
		if(user != null)
		{
			userId = new Integer(user.getId());
		}		
		
		// get our typed data ...
		Object[] args = (Object[])evt.getPayload();
		
		// Payload is {Integer page, ReferenceList, String status}; all three go back with the
		// notes in 200031 so the listener can match the result to its request.
		Integer page = (Integer)args[0];
		ReferenceList refs = (ReferenceList)args[1];
		String status = (String)args[2];
		NoteCollection notes = null;
		
		try
		{
			notes = NoteApi.listNotesByReference(
					App.transport,
					usr,
					pwd,
					userId,
					refs,
					page,
					status);
		}
		catch(ApiException e)
		{
			if(e.getCode() != 404)
			{
				throw e;
			}
			
			notes = new NoteCollection();
		}
		
		MessageHub.post(200031, 
				2, 
				new Object[] { page, refs, status, notes });
		
		return;
	}
	
	public void searchBible(Message evt) 
		throws ApiException
	{
		// get our typed data ...
		Object[] args = (Object[])evt.getPayload();		
	
		// get our data ...
		String query = (String)args[0];
		// The second element is a Book2 even though it is named version, and is passed straight to
		// the search.
		Book2 version = (Book2)args[1];
		Integer page = (Integer)args[2];
		SearchResult results = null;
		
		try
		{	
			results = BibleService.search(
				App.transport,
				query, version, page);		
		}
		catch(ApiException e)
		{
			if(e.getCode() != 404)
			{
				throw e;
			}

			results = new SearchResult();
		}
		
		// Results, query and page go into NoteState and 200029 carries no payload, so listeners
		// read them from there.
		NoteState stData = NoteState.getInstance();
		stData.setQuery(query);
		stData.setPage(page);
		stData.setResults(results);		
		
		MessageHub.post(200029, 
				2);
		
		return;
	}
	
	/**
	 * Throws nothing: with a signed-in user it fetches the current plan, and if that fails for any
	 * reason it clears the subscription on the plan it was given. Without a user the plan is
	 * posted unchanged. Either way the result is 200023.
	 */
	public void refreshPlan(ReadingPlan plan)
	{
		Object[] stArgs = (Object[])
			Session.getSlot(1);
		
		User user = (User)stArgs[2];
		
		if(user != null)
		{
			String usr = (String)stArgs[0];
			String pwd = (String)stArgs[1];

			try
			{
				ReadingPlan current = 
					ReadingPlanApi.viewReadingPlan(
						App.transport, 
						usr, pwd, // user ...
						new Integer(user.getId()),
						new Integer(plan.getId()),
						(String)null);
		
				plan = current;
			}
			catch(Exception e)
			{
				plan.setSubscription(null);
			}
		}
		
		MessageHub.post(200023, 
				2, 
				plan);
		
		return;
	}

	public void updatePlanCompletion(Message evt)
		throws ApiException
	{
		// get our user data ...
		Object[] stArgs = (Object[])
			Session.getSlot(1);
		
		String usr = (String)stArgs[0];
		String pwd = (String)stArgs[1];
	
		// get our typed data ...
		Object[] args = (Object[])evt.getPayload();
		
		Integer planId = (Integer)args[0];
		Integer day = (Integer)args[1];
		Vector references = (Vector)args[2];

		// If this call throws, the reload below is skipped and type 0 is posted instead.
		ReadingPlanApi.updateCompletion(
			App.transport, 
			usr, pwd,  
			planId,
			day,
			references);

		// The plan carries only its id. Posting 200016 with {plan, day} re-enters this handler to
		// reload the details at that day.
		ReadingPlan plan = new ReadingPlan();
		plan.setId(planId.intValue());

		MessageHub.post(200016, 
				2,
				new Object[] { plan, day });
	}

	public void unsubscribeFromPlan(Message evt)
		throws ApiException
	{
		ReadingPlan plan = (ReadingPlan)evt.getPayload();
		
		// get our user data ...
		Object[] stArgs = (Object[])
			Session.getSlot(1);
		
		String usr = (String)stArgs[0];
		String pwd = (String)stArgs[1];
	
		// do our thing ...
		Integer planId = new Integer(plan.getId());
		
		// Unsubscribes, then refreshPlan posts the updated plan as 200023.
		ReadingPlanApi.unsubscribeUser(
				App.transport, usr,
				pwd, planId);

		// refresh ourselves ...
		this.refreshPlan(plan);
	}

	public void subscribeToPlan(Message evt)
		throws ApiException
	{
		ReadingPlan plan = (ReadingPlan)evt.getPayload();

		// get our user data ...
		Object[] stArgs = (Object[])
			Session.getSlot(1);
		
		String usr = (String)stArgs[0];
		String pwd = (String)stArgs[1];

		// do our thing ...
		Integer planId = new Integer(plan.getId());
		
		// Subscribes, then refreshPlan posts the updated plan as 200023.
		ReadingPlanApi.subscribeUser(
				App.transport, 
				usr, pwd, //user ...
				planId);

		// If subscribeUser throws, the ApiException reaches onMessage and refreshPlan does not
		// run.
		this.refreshPlan(plan);		
	}

	public void resetPlanSubscription(Message evt)
		throws ApiException
	{
		ReadingPlan plan = (ReadingPlan)evt.getPayload();

		// get our user details ...
		Object[] stArgs = (Object[])
			Session.getSlot(1);
		
		User user = (User)stArgs[2];
		
		String usr = (String)stArgs[0];
		String pwd = (String)stArgs[1];
		
		Integer planId = new Integer(plan.getId());
		
		ReadingPlanSubscription subscription = ReadingPlanApi.resetSubscription(
				App.transport,
				usr,
				pwd,
				planId);
		
		// The new subscription is set on the incoming plan and posted as 200023, the same result
		// refreshPlan gives, so one listener serves both paths.
		plan.setSubscription(subscription);
		
		MessageHub.post(200023, 
				2, 
				plan);
	}
	
	public void loadPlanLibrary(Message evt)
		throws ApiException
	{
		// get our user details ...
		Object[] args = (Object[])evt.getPayload();
		
		// Payload is {String category, Integer page}.
		String category = (String)args[0];
		Integer page = (Integer)args[1];			
		
		// actually fetch the data we want ...
		ReadingPlanCollection coll = 
			ReadingPlanApi.listLibrary(
				App.transport, 
				category, 				
				page);

		// Results go into the library ReadingState. 200015 carries no payload, so listeners read
		// from there.
		ReadingState stData =
			DualCursorState.getInstance()
				.getLibrary();
		
		// Library results live in their own ReadingState, separate from the my-plans one that
		// loadMyPlans fills.
		stData.setPage(page);
		stData.setPlans(coll);
		
		MessageHub.post(200015, 
				2);
		
		return;
	}	

	public void loadMyPlans(Message evt)
		throws ApiException
	{
		// Payload is the Integer page; the call also sends the signed-in user's id.
		Integer page = (Integer)evt.getPayload();
		
		// get our user details ...
		Object[] stArgs = (Object[])
			Session.getSlot(1);
		
		User user = (User)stArgs[2];
		
		String usr = (String)stArgs[0];
		String pwd = (String)stArgs[1];
		
		// actually fetch the data we want ...
		ReadingPlanCollection coll = 
			ReadingPlanApi.listReadingPlans(
				App.transport, 
				usr,
				pwd,
				new Integer(user.getId()), 
				page);
		
		// wrap to cache ...
		ReadingState stData =
			DualCursorState.getInstance()
				.getMyPlans();
		
		stData.setPage(page);
		stData.setPlans(coll);
			
		MessageHub.post(200021, 
				2);
		return;
	}
	
	public void loadPlanReading(Message evt)
		throws ApiException
	{
		Object[] args = (Object[])evt.getPayload();
		
		String versionId = (String)args[0];
		Integer day = (Integer)args[1];
		ReadingPlanDetails details = (ReadingPlanDetails)args[2];

		// The reference for the chosen day decides the fetch: verse 0 loads its whole chapter and
		// keeps the passage's contents, any other verse loads just that verse.
		ContentList contents = null;
		// args[1] picks the day whose reference is loaded.
		Reference reference = details.getAdjustedDays().getReferenceAt(day.intValue())
			.getReference();
		
		// no verse means the whole chapter ...
		if(reference.getVerse() == 0)
		{
			// fetch our chapters ...
			Passage passage = BibleApi.fetchChapter(
				App.transport,
				versionId,
				reference.getId(), 
				BibleApi.FORMAT_TEXT);
						
			contents = passage.getContents();
		}
		else
		{
			contents = BibleService.getVerse(
				App.transport,
				versionId,
				reference.getId());				
		}
		
		// wrap to cache ...
		SessionData sessionData =
			SessionData.getInstance();

		// Version, reference, day, details and contents all go to SessionData, which 200019
		// listeners read since that message has no payload.
		sessionData.setVersionId(versionId);
		sessionData.setReference(reference);
		sessionData.setDay(day);		
		sessionData.setPlanDetails(details);
		sessionData.setContents(contents);
		
		MessageHub.post(200019, 
				2);
		return;
	}
	
	public void searchLiveEvents(Message evt) 
		throws ApiException
	{
		// get our user details ...
		String location = (String)evt.getPayload();
		
		LiveEventCollection collection = null;
		
		try
		{
			collection = LiveEventService.searchLiveEvents(
					App.transport,
					location);
		}
		catch(ApiException e)
		{
			// Same 404 rule as the note lookups: no events found gives an empty collection.
			if(e.getCode() != 404)
			{
				throw e;
			}
			
			collection = new LiveEventCollection();
		}
			
		ContentState stData = ContentState.getInstance();	
		stData.setSearchLocation(location);
		stData.setLiveEvents(collection);

		MessageHub.post(200035, 
				2);
		return;
	}

	public void loadLiveEvent(Message evt)
		throws ApiException
	{
		// Payload is the Integer event id.
		Integer eventId = (Integer)
			evt.getPayload();
		
		// actually fetch the data we want ...
		LiveEvent event = EventService.getEvent(
			App.transport, 
			eventId.intValue());
		
		ContentState stData = ContentState.getInstance();
		stData.setLiveEvent(event);
		
		MessageHub.post(200037, 
				2);
		return;
	}

	public void sendPrayerRequest(Message evt)
		throws ApiException
	{
		Object[] args = (Object[])evt.getPayload();
	
		// Payload order is {event, prayer, name, contact}, but the service takes name and contact
		// before the prayer text.
		Integer event = (Integer)args[0];
		String prayer = (String)args[1];
		String name = (String)args[2];
		String contact = (String)args[3];

		EventItemService.createPrayerResponse(
			App.transport,
			event.intValue(),
			name,
			contact,
			prayer);

		MessageHub.post(200039, 
				2);
		return;
	}
	
	public void sendQaResponse(Message evt) 
		throws ApiException
	{
		Object[] args = (Object[])evt.getPayload();

		// The username comes from the session user, not the payload; args[2] holds the response
		// text.
		EventItemService.createQaResponse(
			App.transport, 
			(Integer)args[0], 
			Session.getUser().getUsername(), 
			(String)args[2]);

		MessageHub.post(200041, 
				2);
		return;
	}

	public void sendPollResponse(Message evt)
		throws ApiException
	{
		Object[] args = (Object[])evt.getPayload();
	
		Integer eventItemId = (Integer)args[0];
		String username = Session.getUser().getUsername();
		String response = (String)args[2];

		EventItemService.createPollResponse(
			App.transport,
			eventItemId.intValue(),
			username,
			response);
		
		// Results are fetched right after the vote is sent, and stored in ContentState for 200043
		// listeners.
		PollResult results =
			EventItemService.getPollResults(
				App.transport, 
				eventItemId.intValue());
		
		ContentState stData = ContentState.getInstance();
		stData.setPollResult(results);
		
		MessageHub.post(200043, 
				2);
		return;
	}

	public void loadNotifications(Message evt) 
		throws ApiException
	{
		// The platform comes from the standard microedition.platform system property.
		String platform = 
			System.getProperty("microedition.platform");
		
		// The version is passed to listNotifications together with the "j2me" and platform
		// strings.
		Integer appVersion = Session.getApiAppVersion();
		
		NotificationCollection collection =
			NotificationApi.listNotifications(
					App.transport,
					"j2me", platform, appVersion);

		// Unlike the other loaders, the collection is both stored in ListenerState and sent as the
		// 200045 payload.
		ListenerState stData = ListenerState.getInstance();
		stData.setNotifications(collection);
		
		MessageHub.post(200045, 
			2,
			collection);
		return;
	}
	
} // end NetworkHandler
