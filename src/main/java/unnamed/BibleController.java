/*
 * Wires the data layer and handles numbered bus messages for reading and bookmarking. The
 * constructor sizes a cache from a record-store probe and registers one evictor and three
 * key-filtered sources on a CacheManager. It wraps that manager in a DataLoader, publishes the
 * loader as App.dataManager and subscribes to MessageHub. onMessage then turns each message type
 * into cache-key fetches, updates to the primary ViewContext, or re-posts under another type.
 * Bookmark messages use the list in Session slot 6 while signed out and are forwarded while signed
 * in.
 */
package unnamed;

import javax.microedition.rms.RecordStore;

public class BibleController extends BaseController implements MessageListener{
	DataLoader loader;
	
	ChapterSource chapterSource;
	VersionSource versionsSource;
	BookSource booksSource;
	CacheManager cacheManager;
	CacheListener listener;
		
	public BibleController(){
		listener = new CacheListener();
		
		// The cast binds to totalMemory() before the divide, so the index gets a quarter of the
		// heap size as an int; for example, 8,000,000 bytes gives 2,000,000.
		long indexBudget = (int)Runtime.getRuntime().totalMemory() / 4;
		long mem = 0;
		
		
		
			// probe the record store to size the cache at 75% of the available space
			RecordStore probe = null;	
			try{
				probe = RecordStore.openRecordStore("test", true);
			
				mem = probe.getSize() + probe.getSizeAvailable();
				// getSize plus getSizeAvailable is in bytes and is cut to three quarters; if the
				// probe throws, mem stays 0 and the size policy gets zero.
				mem *= 0.75;
					
			}catch (Exception e) {
			}finally{
				try{
					if (probe !=null) probe.closeRecordStore();
					// This runs even if opening failed, and both steps' exceptions are swallowed,
					// so the constructor goes on either way.
					RecordStore.deleteRecordStore("test");
				}catch (Exception e) {}
			}
		
		chapterSource =new ChapterSource("chapterSource");
		chapterSource.setKeyFilter(new ChapterKeyFilter());
		versionsSource = new VersionSource("versionsSource");
		versionsSource.setKeyFilter(new VersionKeyFilter());
		booksSource = new BookSource("booksSource");
		booksSource.setKeyFilter(new BookKeyFilter());
		
		
		// The evictor is registered before the three sources.
		cacheManager = new CacheManager("cacheData", new CacheSizePolicy(mem));
		cacheManager.register( new CacheEvictor());
		cacheManager.register(booksSource);
		cacheManager.register(chapterSource);
		cacheManager.register(versionsSource);
		
		loader = new DataLoader(new StorageIndex(indexBudget), cacheManager);
		App.dataManager = loader;
		loader.setCacheManager(cacheManager);
		loader.addListener(new CacheListener());
		
		MessageHub.addListener(this);
	}
	
	
	/**
	 * Refreshes without forcing; a DataException is only printed.
	 */
	public void execute() {

		try {
			loader.refresh(false);
		} catch (DataException e) {
			
			e.printStackTrace();
		}
	}
	
	public void onMessage(Message e) {
		// This is read once before the switch, so every case that updates the view writes to the
		// same primary context.
		ViewContext target = SyncState.getInstance().getPrimary();
		Object arg = e.getPayload();
		
		switch(e.getType()) {
		// Falls straight to reload with no payload check.
		case 1:
			loader.reload();
			
		break;
		
		case 10000:
				Object results;
				try {					
					CacheKey cacheKey = new CacheKey("version://getStuff");
					cacheKey.setMaxAge(9999999);
					cacheKey.addFlag("measureDataSize");
					results = loader.fetch(cacheKey);
					// A ReaderContext payload marks an internal request, so the 10002 result post
					// is skipped.
					if (!(arg instanceof ReaderContext)) {
						MessageHub.post(10002, 2, results);
					}
				} catch (DataException e1) {
					
					MessageHub.post(0, e1);
				}
				break;
			
			case 10001:
				VersionList resultList;
				try {					
					CacheKey cacheKey = new CacheKey("version://getStuff");
					cacheKey.setMaxAge(9999999);
					cacheKey.addFlag("measureDataSize");
					// This is the same key and options as type 10000, so both share one cached
					// entry; the result must be a VersionList or the cast throws.
					resultList = (VersionList)loader.fetch(cacheKey);
					target.setVersionList(resultList);
					
					if (!(arg instanceof ReaderContext)) {
						MessageHub.post(10002, 2, resultList);
					}
				} catch (DataException e1) {
					
					MessageHub.post(0, e1);
				}
				
			break;
			
			case 10003:
			{
				Book2 tempBook;
				// The payload must be a ReaderContext or a Book2; anything else throws instead of
				// posting an error.
				if(arg instanceof ReaderContext) {
					ReaderContext tempWrapper = (ReaderContext)arg;					
					tempBook = tempWrapper.getBook();
				} else if (arg instanceof Book2) {
					tempBook = (Book2)arg;
				} else {
					throw new IllegalArgumentException("wrong payload type for EVENTS.REQUEST_BIBLE_BOOKS");
				}
					
					
					
					try {	
						// The cache key is the book code, so each book's catalog is cached
						// separately.
						String key = "books://"+tempBook.getCode();
						CacheKey cacheKey = new CacheKey(key);
						cacheKey.addParam("payload", tempBook);
						cacheKey.addFlag("measureDataSize");

						
						
						target.setCatalog((ItemCatalog)loader.fetch(cacheKey));
						if (!(arg instanceof ReaderContext)) {
							MessageHub.post(10004, 2);
						}
						
					} catch (DataException e1) {
						e1.printStackTrace();
						MessageHub.post(0, e1);
					}
				
			}	
			break;
			
			
			case 10005:
				Book2 book;
				Version version;
				// Offset stays -1 for Object[] payloads, which carry no offset.
				Integer chapter = new Integer(-1),offset=new Integer(-1);
				String key;
				
				if(arg instanceof ReaderContext){
					book = ((ReaderContext)arg).getBook();
					version = ((ReaderContext)arg).getVersion();
					chapter = ((ReaderContext)arg).getChapter();
					offset = ((ReaderContext)arg).getOffset();
					
				}else if(arg instanceof Object[]){
					// The expected layout is {chapter Integer, Version, Book2}.
					Object[] payload = (Object[])arg;
					chapter = (Integer)payload[0];
					version = (Version)payload[1];
					book = (Book2)payload[2];
					
				}else throw new IllegalArgumentException("wrong payload type for EVENTS.REQUEST_BIBLE_BOOK_CHAPTER");
					
					
					try {
						key = "chapter://"+book.getCode()+"."+version.getAbbreviation()+"."+chapter.toString();
						CacheKey cacheKey = new CacheKey(key);
						cacheKey.addFlag("measureDataSize");
						// The whole original payload goes along so the source can read book,
						// version and chapter from it.
						cacheKey.addParam("payload", e.getPayload());
						Passage p = (Passage)loader.fetch(cacheKey);
						
						
						target.setBookmark(book);
						target.setItem(version);
						target.setPassage(p);
						target.setScrollPos(chapter);
						target.setOffset(offset);
						// All fields are set before rebind so the view refreshes once with a
						// consistent state.
						target.rebind();
						Reference reference = new Reference(version.getAbbreviation(), chapter.intValue(), version.getName());
						// This records the passage just opened in session slot 3.
						Session.put(3, new Bookmark(book.getCode(),reference));
						
						MessageHub.post(100006,2);
					} catch (DataException e1) {
						e1.printStackTrace();
						MessageHub.post(0, e1);
					}				
				break;
				
		case 20002:
			MessageHub.post(10002, 2, e.getPayload());
			break;
			
		case 20004:
			MessageHub.post(10004, 2, e.getPayload());
			break;
			
		case 100008:
			// While the user is signed in the request is posted on as 200009 and slot 6 is not
			// touched.
			if(!Session.isSignedIn()) {
				// The local list is cut to the page asked for (none: the first), 25 a page as the
				// server does.
				Integer page = (e.getPayload() == null) ? new Integer(1) : (Integer)e.getPayload();
				BookmarkList all = (BookmarkList)Session.get(6);
				BookmarkList selection = new BookmarkList();
				// Page p covers indices (p-1)*25 up to p*25-1, capped at the list size; for
				// example, page 2 of 30 items takes indices 25 to 29.
				for(int i=(page.intValue()-1)*25; i<all.size() && i<page.intValue()*25; i++) selection.addElement(all.elementAt(i));
				// The total is the full list size, not the page size.
				selection.setTotal(all.size());
				ProgressState.getInstance().setPage(page);
				ProgressState.getInstance().setBookmarks(selection);
				MessageHub.post(100009, 2,new Object[] {page,selection});
			} else	{
									
				MessageHub.post(200009, 2, e.getPayload());
				
			}
		break;
		
	case 100010:
		ReaderContext bookmarkArg = (ReaderContext)e.getPayload();
		// These three requests are posted in this order with a ReaderContext, so each handler
		// updates the view but skips its own result post.
		MessageHub.post(10001, 2, bookmarkArg);
		MessageHub.post(10003, 2, bookmarkArg);
		MessageHub.post(10005, 2, bookmarkArg);
	
		break;
		
		case 100011:
			removeBookmark(e);
		break;
		
		case 100012:
			addBookmarks(e);
		break;
			
		case 100014:
			dismissUpgrade(e);			
		break;
		
		case 200001:
			MessageHub.post(100002, 2, e.getPayload());
			break;
			
		case 200006:
			MessageHub.post(100006, 2, e.getPayload());
			break;
		
		case 200010:
			// The payload must be {Integer page, BookmarkList}.
			Integer count = (Integer)((Object[])arg)[0];
			BookmarkList progressList = (BookmarkList)((Object[])arg)[1];
			ProgressState.getInstance().setPage(count);
			ProgressState.getInstance().setBookmarks(progressList);
			MessageHub.post(100009, 2, e.getPayload());
		break;
		
		case 880001:
			// The payload must be {String key, value}; the value is stored under the same long max
			// age as the version list.
			Object[] entry = (Object[])e.getPayload();
			CacheKey storeKey = new CacheKey((String)entry[0]);
			storeKey.setMaxAge(9999999);
			cacheManager.put(storeKey, entry[1]);
		break;
		
		case 880002:
			String lookup = (String)e.getPayload();
			CacheKey lookupKey = new CacheKey(lookup);
			Object cached = null;
			try {
				cached = cacheManager.get(lookupKey);
			} catch (DataException e1) {
				// a failed lookup is reported as a null value
			}
			// The reply pairs the key with the value, so a listener can match it to its request.
			MessageHub.post(880003, new Object[] {lookup, cached});
		break;
		
		case 880004:
			flush();
		break;
		
		default:
		break;
		}
	}

public void dismissUpgrade(Message e) {
	String payload = (String)e.getPayload();
	Session.setUpgradeDismissed(payload,true);
}
/**
 * If refresh throws, the cache is not paused.
 */
public void flush() {
	try {
		loader.refresh(true);
		cacheManager.setPaused(true);
	} catch (Exception e) {
		
		e.printStackTrace();
	}
}


public void removeBookmark(Message e) {
	if(!Session.isSignedIn()) {
		BookmarkList bookmarks = (BookmarkList)Session.get(6);
		long id = ((Bookmark)e.getPayload()).getId();
		int i = 0;
		// Only the first bookmark with a matching id is removed; if none matches, the list is
		// written back unchanged and the message is still shown.
		for(i=0;i<bookmarks.size();i++) {
			if(((Bookmark)bookmarks.elementAt(i)).getId()==id) {
				bookmarks.removeElementAt(i);
				break;
			}
		}
		Session.put(6, bookmarks);
		MessageDisplay.show(Strings.get(15),Navigator.peek());
	} else {
		// While signed in, removal is forwarded unchanged as 200011.
		MessageHub.post(200011, 2, e.getPayload());
	}

}

public void addBookmarks(Message e) {
	ReferenceList tempRefList;
		if(Session.isSignedIn()) {
			MessageHub.post(200012, 2, e.getPayload());
		} else {
			tempRefList = new ReferenceList();
			// The payload must be {String book code, Reference[]}; each reference becomes its own
			// bookmark.
			Object[] args = (Object[])e.getPayload();
			String book = (String)args[0];
			Reference[] references = (Reference[])args[1];
			BookmarkList bookmarks = (BookmarkList)Session.get(6);
			for(int i=0;i<references.length;i++) {
				Reference temp = references[i];
				
				Bookmark bm = new Bookmark(book, temp);
				// Each bookmark takes a fresh id from the session sequence, which removeBookmark
				// later matches on.
				bm.setId(Session.nextSequence());
				
				bookmarks.addElement(bm);
			}
			Session.put(6, bookmarks);
			
		}
}


}
