/*
 * Runs the API classes over the real HttpTransport against the stub ApiServer in this JVM, one
 * test per area: Bible, users, bookmarks, notes, plans, live events and notifications. The server
 * and the transport are static and shared by every test, and start must set
 * ApiClient.productionUrl before any call. code runs a call that must fail and returns its
 * envelope code. Some tests also read the requests the server recorded (SHARES, QUESTIONS,
 * PRAYERS). The counts asserted come from the stub server's fixed data.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import stubs.ApiServer;

/** The app's API classes over HttpTransport against the stand-in server (stubs/). */
public class ApiStubTest {
  static HttpServer server;
  static HttpClient net;
  static final String A = "alice", P = "secret1";

  @BeforeClass
  public static void start() throws Exception {
    // Port 0 lets the system pick a free port, and the URL is then built from the port actually
    // bound.
    server = ApiServer.start(0);
    String url = "http://localhost:" + server.getAddress().getPort();
    // Set directly: ApiClient reads app.server only once, when it is loaded.
    ApiClient.productionUrl = url + "/2.3";
    net = new HttpTransport();
  }

  @AfterClass
  public static void stop() {
    // A delay of 0 stops the server at once.
    server.stop(0);
  }

  /** Runs r and returns the envelope code of the ApiException it must throw. */
  static int code(Call r) {
    // Any exception other than ApiException fails with its text, and a call that returns normally
    // fails with "no error"; the return after fail only satisfies the compiler.
    try {
      r.run();
    } catch (Exception e) {
      assertTrue(e.toString(), e instanceof ApiException);
      return ((ApiException) e).getCode();
    }
    fail("no error");
    return 0;
  }

  interface Call {
    void run() throws Exception;
  }

  static Vector vector(Object o) {
    Vector v = new Vector();
    v.addElement(o);
    return v;
  }

  @Test
  public void bible() throws Exception {
    VersionList versions = BibleApi.fetchVersions(net);
    assertEquals(17, versions.getLanguages().size());
    assertNotNull(BibleService.getBooks(net, "kjv").findByName("Genesis"));
    assertEquals(3, BibleApi.fetchChapter(net, "kjv", "John.3", "text").getContents().size());
    assertEquals(4, BibleService.search(net, "light", versions.get("kjv"), new Integer(1)).getTotal());
    assertEquals(2, BibleService.getVerse(net, "kjv", "John.3.2+Gen.1.1").size());
    // A chapter the server lacks comes back as envelope code 404.
    assertEquals(404, code(() -> BibleApi.fetchChapter(net, "kjv", "John.9", "text")));
  }

  @Test
  public void users() throws Exception {
    User user = UserApi.authenticate(net, A, P);
    // The user JSON's account blocks are parsed into objects, and the token is read straight from
    // the public field.
    assertEquals("tw-token-alice", user.getTwitter().oauthToken);
    assertNotNull(user.getFacebook());
    assertEquals(401, code(() -> UserApi.authenticate(net, A, "wrong")));
    UserApi.share(net, A, P, "Read this", "http://x.example", vector("twitter"));
    // The server records each share's form; the one-element connections vector arrives as
    // "twitter".
    assertEquals("twitter", ApiServer.SHARES.get(0).get("connections"));
  }

  @Test
  public void bookmarks() throws Exception {
    Bookmark made = BookmarkService.createBookmark(net, A, P, new Reference("John", 3, "John"), "kjv");
    BookmarkList list = BookmarkService.listBookmarks(net, new Integer(1), new Integer(1));
    assertEquals(made.getId(), ((Bookmark) list.elementAt(0)).getId());
    try {
      // Bob's credentials cannot delete Alice's bookmark: the server answers 403 as a
      // CodedApiException, and the owner's delete then succeeds and leaves the list empty.
      BookmarkService.deleteBookmark(net, "bob", "secret2", new Long(made.getId()));
      fail("deleted another user's bookmark");
    } catch (CodedApiException e) {
      assertEquals(403, e.getCode());
    }
    assertTrue(BookmarkService.deleteBookmark(net, A, P, new Long(made.getId())));
    assertEquals(0, BookmarkService.listBookmarks(net, new Integer(1), null).size());
  }

  @Test
  public void notes() throws Exception {
    Note note = new Note();
    note.setTitle("Evening");
    note.setContentYvml("<note>Night and light</note>");
    note.setUserStatus("private");
    note.getReference().add(new Reference("John", 3, "John"));
    note.setVersion("kjv");
    note = NoteApi.createNote(net, A, P, note, null);
    // The server derives the plain content text from the markup posted as content.
    assertEquals("Night and light", note.getContentText());
    ReferenceList at = new ReferenceList();
    at.add(new Reference("John", 3, "John"));
    assertEquals(1, NoteApi.listNotes(net, A, P, new Integer(1), null, null, "private").getTotal());
    // While the note is private, listing by reference gives 404; once it is public, the same query
    // returns it.
    assertEquals(404, code(() -> NoteApi.listNotesForReference(net, null, at, null)));
    note.setUserStatus("public");
    NoteApi.updateNote(net, A, P, note, null);
    assertEquals(1, NoteApi.listNotesForReference(net, null, at, null).size());
    assertTrue(NoteApi.deleteNote(net, A, P, note.getId()));
  }

  @Test
  public void plans() throws Exception {
    assertEquals(2, ReadingPlanApi.listLibrary(net, "gospels", null).size());
    Integer plan = new Integer(2), one = new Integer(1);
    ReadingPlanApi.subscribeUser(net, A, P, plan);
    ReadingPlanDetails day = ReadingPlanApi.listReferences(net, A, P, one, plan, one);
    assertTrue(day.isSubscribed());
    assertEquals(2, day.getTotalReadings());
    String first = day.getAdjustedDays().getReferenceAt(0).getReference().getId();
    ReadingPlanApi.updateCompletion(net, A, P, plan, one, vector(first));
    ReadingPlan seen = ReadingPlanApi.viewReadingPlan(net, A, P, one, plan, null);
    // The expected value is 100 / 6, that is 16 after integer division, compared against the
    // percentage truncated to int.
    assertEquals(100 / 6, (int) seen.getSubscription().getCompletionPercentage());
    assertEquals(1, ReadingPlanApi.listReadingPlans(net, A, P, one, null).size());
    // Resetting returns a subscription whose completion is 0 again.
    assertEquals(0, (int) ReadingPlanApi.resetSubscription(net, A, P, plan).getCompletionPercentage());
    assertEquals(404, code(() -> ReadingPlanApi.viewReadingPlan(net, A, P, one, new Integer(99), null)));
  }

  @Test
  public void liveEvents() throws Exception {
    assertEquals(1, LiveEventService.searchLiveEvents(net, "springfield").size());
    assertEquals(404, code(() -> LiveEventService.searchLiveEvents(net, "Paris")));
    assertEquals(11, EventService.getEvent(net, 1).getItems().size());
    assertTrue(EventItemService.createPollResponse(net, 106, A, "Yes"));
    // The only vote cast makes its answer 100 percent.
    assertEquals(100, (int) ((PollResponse) EventItemService.getPollResults(net, 106).getResponses().elementAt(0)).getPercentage());
    EventItemService.createQaResponse(net, 107, A, "Why wind?");
    assertEquals("Why wind?", ApiServer.QUESTIONS.get(0).get("response"));
    EventItemService.createPrayerResponse(net, 108, "Ann", null, "For rain");
    assertEquals("For rain", ApiServer.PRAYERS.get(0).get("prayer"));
  }

  @Test
  public void notifications() throws Exception {
    NotificationCollection all = NotificationApi.listNotifications(net, "j2me", null, new Integer(0));
    assertEquals(2, all.size());
    // indexOf above 0 requires the word to appear after the text's first character.
    assertTrue(all.get(0).getContentText().indexOf("upgradeversion") > 0);
  }
}
