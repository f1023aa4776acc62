/*
 * STAND-IN, not part of the app: a small local replacement for the app's web API (the paths under
 * ApiClient.productionUrl, "<server>/2.3/...") and for the analytics service that receives the
 * usage reports of AnalyticsAgent ("<server>/aap.do"). It answers from its own small invented data
 * set and keeps what the app changes in memory while it runs.
 *
 * Start: mvn test-compile exec:exec@stub   (port 8080; or java -cp <test classpath> stubs.ApiServer [port])
 * Point the app at it with -Dapp.server=http://localhost:<port> (mvn compile exec:exec@run passes it).
 *
 * Like the real service it always answers HTTP 200 with {"response":{"code":..,"data":..}}; the
 * envelope code carries the result (404 = nothing found, 401 = bad sign-in, 403 = not yours).
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xml.sax.InputSource;

public class ApiServer {

  /** Usage reports received at /aap.do, as sent. */
  public static final List<byte[]> REPORTS = Collections.synchronizedList(new ArrayList<byte[]>());
  /** Parameters of each users/share, create_qa_response and create_prayer_response call. */
  public static final List<Map<String, String>> SHARES = Collections.synchronizedList(new ArrayList<Map<String, String>>());
  public static final List<Map<String, String>> QUESTIONS = Collections.synchronizedList(new ArrayList<Map<String, String>>());
  public static final List<Map<String, String>> PRAYERS = Collections.synchronizedList(new ArrayList<Map<String, String>>());

  static final int PAGE = 25;
  static final long DAY = 86400000L;
  static final long STARTED = System.currentTimeMillis();
  static final String COPYRIGHT = "Invented stand-in text";

  // ---- invented data ----------------------------------------------------------------------

  /** Version code, language code, language name: the default version of every app language. */
  static final String[][] VERSIONS = {
    {"kjv", "en", "English"}, {"rvr60", "es", "Espanol"}, {"korvb", "ko", "\ud55c\uad6d\uc758"},
    {"rursv", "ru", "Py\u0441\u0441\u043a\u0438\u0439"}, {"cuvs", "zh_CN", "\u7b80\u4f53\u4e2d\u6587"},
    {"cuv", "zh_TW", "\u7e41\u9ad4\u4e2d\u6587"}, {"delut", "de", "Deutsch"}, {"finpr", "fi", "Suomi"},
    {"kar", "hu", "Magyar"}, {"idbar", "id", "Bahasa Indonesia"}, {"itriv", "it", "Italiano"},
    {"ja1955", "ja", "Nihongo"}, {"sv1750", "nl", "Nederlands"}, {"aa", "pt", "Portugues"},
    {"sven", "sv", "Svenska"}, {"vi1934", "vi", "Tieng Viet"}, {"vdc", "ro", "Romana"}};

  static final String[][] BOOKS = {{"Gen", "Genesis"}, {"Ps", "Psalms"}, {"John", "John"}};
  static final String[][][] TEXT = {
    {{"In the first morning the light found the hills.", "The rivers learned their courses and ran to the sea.", "Every field was green and every seed was good."},
     {"A garden grew beside four rivers.", "The keeper of the garden named the birds one by one.", "At evening the wind walked through the trees."},
     {"A question was asked beneath the fig tree.", "The gate of the garden closed at sunset.", "Yet a promise stayed with the travellers."}},
    {{"Happy is the one who walks by the quiet water.", "Such a one is like a tree that keeps its leaves.", "The dry chaff blows away in the wind."},
     {"Why do the nations shout in the market?", "The watchman on the wall is not afraid.", "Morning light comes to every valley."},
     {"I lay down by the road and slept in peace.", "The stars kept watch over the camp.", "At dawn the shepherd counted the sheep.", "None of the flock was lost."},
     {"Sing to the one who made the mountains.", "The sea roars and the fields rejoice.", "Let the trees of the forest clap their hands.", "The harvest is gathered into the barn."}},
    {{"At the beginning a word was spoken in the light.", "A messenger came from the desert to tell of it.", "Two fishermen left their nets and followed."},
     {"There was a wedding in a small village.", "The water jars were filled to the brim.", "The guests said the best was kept for last."},
     {"A teacher came by night with a question.", "The wind blows where it likes and you hear its sound.", "Light came into the world and the night was short."}}};

  /** id, username, password, first name, last name. */
  static final String[][] USERS = {{"1", "alice", "secret1", "Alice", "Archer"}, {"2", "bob", "secret2", "Bob", "Baker"}};

  /** Plan categories, key and label; "prophets" holds no plans, so its page is empty. */
  static final String[][] CATEGORIES = {{"gospels", "Gospels"}, {"whole_bible", "Whole Bible"}, {"psalms", "Psalms"}, {"prophets", "Prophets"}};

  static class Plan {
    int id; String name, category, slug; String[][] days;
    Plan(int id, String name, String category, String slug, String[][] days) {
      this.id = id; this.name = name; this.category = category; this.slug = slug; this.days = days;
    }
  }

  static final Plan[] PLANS = morePlans(new Plan[] {
    new Plan(1, "Three Days in John", "gospels", "three-days-in-john", new String[][] {{"John.1"}, {"John.2"}, {"John.3"}}),
    new Plan(2, "Beginnings", "whole_bible", "beginnings", new String[][] {{"Gen.1", "Ps.1"}, {"Gen.2"}, {"Gen.3", "Ps.2"}, {"John.1"}}),
    new Plan(3, "Songs and Signs", "gospels", "songs-and-signs", new String[][] {{"Ps.1", "John.2"}, {"Ps.2", "John.3"}})});

  /** Adds 24 one-day plans of their own category, so that the whole library takes two pages. */
  static Plan[] morePlans(Plan[] first) {
    Plan[] all = Arrays.copyOf(first, first.length + 24);
    for (int i = first.length; i < all.length; i++) {
      all[i] = new Plan(i + 1, "A Psalm " + (i - 2), "psalms", "a-psalm-" + (i - 2), new String[][] {{"Ps." + (1 + i % 2)}});
    }
    return all;
  }

  /** Event items, one of every type LiveEventScreen shows: type id, type name, title. */
  static final Object[][] ITEMS = {
    {1, "scripture", "Reading"}, {2, "text", "Welcome"}, {3, "announcement", "Notices"}, {4, "link", "Song sheet"},
    {5, "video", "Recording"}, {6, "poll", "Quick poll"}, {7, "question", "Ask a question"}, {8, "prayer", "Prayer request"},
    {9, "url", "Our website"}, {10, "giving", "Giving"}, {11, "share", "Invite a friend"}};
  static final String[] POLL = {"Yes", "No", "Not sure"};

  // ---- state kept while running --------------------------------------------------------------

  static final List<JSONObject> bookmarks = new ArrayList<JSONObject>();
  public static final List<JSONObject> notes = new ArrayList<JSONObject>();
  static final Map<String, Sub> subs = new HashMap<String, Sub>();
  static final Map<String, String> votes = new LinkedHashMap<String, String>();
  static long nextId = 1;

  static class Sub {
    int user; Plan plan; long start, subscribed = System.currentTimeMillis(); Set<String> done = new HashSet<String>();
  }

  /** An answer other than 200: the envelope code and its data text. */
  static class Fail extends RuntimeException {
    int code;
    Fail(int code, String message) { super(message); this.code = code; }
  }

  // ---- server ---------------------------------------------------------------------------------

  public static void main(String[] args) throws IOException {
    int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).getAddress().getPort();
    System.out.println("Stand-in API on http://localhost:" + port + "/2.3 (analytics at /aap.do)");
  }

  /** Starts a server on the port (0 = any free one) with the data set as it is at first. */
  public static HttpServer start(int port) throws IOException {
    synchronized (ApiServer.class) {
      for (List<?> l : Arrays.asList(REPORTS, SHARES, QUESTIONS, PRAYERS, bookmarks, notes)) l.clear();
      subs.clear();
      votes.clear();
      nextId = 1;
    }
    HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
    server.createContext("/2.3/", ApiServer::api);
    server.createContext("/aap.do", ex -> {
      if ("POST".equals(ex.getRequestMethod())) REPORTS.add(read(ex.getRequestBody()));
      ex.sendResponseHeaders(200, -1);
      ex.close();
    });
    server.start();
    return server;
  }

  static synchronized void api(HttpExchange ex) throws IOException {
    JSONObject response = new JSONObject();
    try {
      String query = ex.getRequestURI().getRawQuery();
      String body = new String(read(ex.getRequestBody()), "UTF-8");
      Map<String, String> p = params((query == null ? "" : query) + "&" + body);
      Object data = call(ex.getRequestURI().getPath().substring(4), p, signedIn(ex));
      response.put("code", 200).put("data", data);
    } catch (Fail f) {
      response.put("code", f.code).put("data", f.getMessage());
    } catch (RuntimeException e) {
      response.put("code", 500).put("data", String.valueOf(e));
    }
    byte[] out = new JSONObject().put("response", response).toString().getBytes("UTF-8");
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    ex.sendResponseHeaders(200, out.length);
    ex.getResponseBody().write(out);
    ex.close();
  }

  static Object call(String path, Map<String, String> p, Integer u) {
    switch (path) {
      case "/bible/versions.json": return versions();
      case "/bible/books.json": return books(p);
      case "/bible/chapter.json": return chapter(p);
      case "/bible/verse.json": return verse(p);
      case "/bible/search.json": return search(p);
      case "/bookmarks/items.json": return listBookmarks(p);
      case "/bookmarks/create.json": return createBookmarks(p, me(u));
      case "/bookmarks/delete.json": return deleteBookmarks(p, me(u));
      case "/users/authenticate.json": return user(me(u));
      case "/users/share.json": p.put("username", USERS[me(u)][1]); SHARES.add(p); return "shared";
      case "/notes/items.json": return listNotes(p, u);
      case "/notes/create.json": return saveNote(p, me(u), null);
      case "/notes/update.json": return saveNote(p, me(u), ownNote(p, me(u)));
      case "/notes/delete.json": notes.remove(ownNote(p, me(u))); return "deleted";
      case "/reading_plans/items.json": return myPlans(p, me(u));
      case "/reading_plans/library.json": return library(p);
      case "/reading_plans/subscribe_user.json": return subscribe(p, me(u));
      case "/reading_plans/unsubscribe_user.json": subs.remove(me(u) + ":" + subscription(p, me(u)).plan.id); return "unsubscribed";
      case "/reading_plans/references.json": return references(p, u);
      case "/reading_plans/view.json": return viewPlan(p, u);
      case "/reading_plans/update_completion.json": return completion(p, me(u));
      case "/reading_plans/reset_subscription.json": return reset(p, me(u));
      case "/live/search.json": return searchEvents(p);
      case "/events/view.json": return event(p);
      case "/event_items/create_poll_response.json": return vote(p);
      case "/event_items/view_poll_results.json": return obj("event_item", pollResults(item(p, 6)));
      case "/event_items/create_qa_response.json": item(p, 7); QUESTIONS.add(p); return "received";
      case "/event_items/create_prayer_response.json": item(p, 8); need(p, "prayer"); PRAYERS.add(p); return "received";
      case "/notifications/items.json": return notifications(p);
      default: throw new Fail(404, "Unknown call " + path);
    }
  }

  // ---- Bible ----------------------------------------------------------------------------------

  static JSONObject versions() {
    JSONArray list = new JSONArray();
    for (String[] v : VERSIONS) {
      list.put(obj("code", v[0], "name", v[0].toUpperCase() + " (stand-in)", "language", obj("code", v[1], "name", v[2])));
    }
    return obj("versions", list);
  }

  static String version(Map<String, String> p) {
    String code = need(p, "version");
    for (String[] v : VERSIONS) if (v[0].equals(code)) return code;
    throw new Fail(404, "Unknown version " + code);
  }

  static JSONArray books(Map<String, String> p) {
    version(p);
    JSONArray list = new JSONArray();
    for (int b = 0; b < BOOKS.length; b++) {
      JSONArray verses = new JSONArray();
      for (String[] c : TEXT[b]) verses.put(c.length);
      list.put(obj("osis", BOOKS[b][0], "human", BOOKS[b][1], "chapters", TEXT[b].length, "number", b + 1, "audio", false, "verses", verses));
    }
    return list;
  }

  static JSONArray chapter(Map<String, String> p) {
    version(p);
    int[] r = parse(need(p, "reference"));
    Object next = r[1] < TEXT[r[0]].length ? ref(BOOKS[r[0]][0] + "." + (r[1] + 1))
        : r[0] + 1 < BOOKS.length ? ref(BOOKS[r[0] + 1][0] + ".1") : (Object) false;
    Object previous = r[1] > 1 ? ref(BOOKS[r[0]][0] + "." + (r[1] - 1))
        : r[0] > 0 ? ref(BOOKS[r[0] - 1][0] + "." + TEXT[r[0] - 1].length) : (Object) false;
    String osis = BOOKS[r[0]][0] + "." + r[1];
    JSONObject request = obj("reference", ref(osis), "content", verses(osis));
    return new JSONArray().put(obj("code", 200, "data", obj("copyright", COPYRIGHT, "next", next, "previous", previous, "request", request)));
  }

  static JSONObject verse(Map<String, String> p) {
    version(p);
    JSONArray items = new JSONArray();
    for (String osis : list(need(p, "reference"))) {
      JSONArray v = verses(osis);
      for (int i = 0; i < v.length(); i++) items.put(v.get(i));
    }
    return obj("items", items);
  }

  static JSONObject search(Map<String, String> p) {
    String query = need(p, "query");
    String version = p.containsKey("version") ? version(p) : "kjv";
    List<JSONObject> found = new ArrayList<JSONObject>();
    for (int b = 0; b < BOOKS.length; b++) {
      for (int c = 0; c < TEXT[b].length; c++) {
        for (int v = 0; v < TEXT[b][c].length; v++) {
          String text = TEXT[b][c][v];
          int at = text.toLowerCase().indexOf(query.toLowerCase());
          if (at < 0) continue;
          String highlight = text.substring(0, at) + "<em>" + text.substring(at, at + query.length()) + "</em>" + text.substring(at + query.length());
          found.add(obj("reference", ref(BOOKS[b][0] + "." + (c + 1) + "." + (v + 1)), "content", text,
              "version", version, "copyright", COPYRIGHT, "highlight", highlight));
        }
      }
    }
    if (found.isEmpty()) throw new Fail(404, "No verses found for " + query);
    return obj("suggestion", "", "request", query, "total", found.size(), "items", page(found, p));
  }

  /** Book index, chapter, verse (0 = whole chapter) of an OSIS id; 404 when not in the data set. */
  static int[] parse(String osis) {
    String[] part = osis.split("\\.");
    for (int b = 0; b < BOOKS.length; b++) {
      if (!BOOKS[b][0].equals(part[0]) || part.length < 2 || part.length > 3) continue;
      int c = number(part[1]), v = part.length > 2 ? number(part[2]) : 0;
      if (c >= 1 && c <= TEXT[b].length && v >= 0 && v <= TEXT[b][c - 1].length) return new int[] {b, c, v};
    }
    throw new Fail(404, "Unknown reference " + osis);
  }

  static JSONObject ref(String osis) {
    int[] r = parse(osis);
    return obj("osis", osis, "human", BOOKS[r[0]][1] + " " + r[1] + (r[2] > 0 ? ":" + r[2] : ""));
  }

  static JSONArray verses(String osis) {
    int[] r = parse(osis);
    JSONArray items = new JSONArray();
    for (int v = Math.max(r[2], 1); v <= (r[2] > 0 ? r[2] : TEXT[r[0]][r[1] - 1].length); v++) {
      items.put(obj("reference", ref(BOOKS[r[0]][0] + "." + r[1] + "." + v), "content", TEXT[r[0]][r[1] - 1][v - 1]));
    }
    return items;
  }

  // ---- users and bookmarks --------------------------------------------------------------------

  /** Index of the user named by Basic auth; null without credentials; 401 for wrong ones. */
  static Integer signedIn(HttpExchange ex) {
    String auth = ex.getRequestHeaders().getFirst("Authorization");
    if (auth == null) return null;
    String pair = auth.startsWith("Basic ") ? new String(Base64.getDecoder().decode(auth.substring(6).trim())) : "";
    for (int i = 0; i < USERS.length; i++) if (pair.equals(USERS[i][1] + ":" + USERS[i][2])) return i;
    throw new Fail(401, "Invalid username or password");
  }

  static int me(Integer u) {
    if (u == null) throw new Fail(401, "Sign-in required");
    return u;
  }

  static JSONObject avatar(int u) {
    return obj("px_48x48", "http://avatars.example/" + USERS[u][1] + "/48.png");
  }

  static JSONObject user(int u) {
    String[] s = USERS[u];
    JSONObject user = obj("id", Integer.parseInt(s[0]), "name", s[3] + " " + s[4], "username", s[1], "first_name", s[3],
        "last_name", s[4], "location", "Springfield", "im_type", null, "im_username", null, "website", null,
        "phone_mobile", null, "language", "en", "notice_contrib_fav", "1", "notice_follower", "1", "notice_newsletter", "0",
        "postal_code", "12345", "country", "US", "timezone", "UTC", "created", date(STARTED - 400 * DAY),
        "last_login", date(System.currentTimeMillis()), "email", s[1] + "@example.org", "user_avatar_url", avatar(u));
    if (u == 0) {
      user.put("twitter", obj("user_id", "5001", "screen_name", s[1], "oauth_token", "tw-token-" + s[1], "oauth_token_secret", "tw-secret-" + s[1]));
      user.put("facebook", obj("user_id", "7001", "name", s[3] + " " + s[4], "access_token", "fb-token-" + s[1]));
    }
    return user;
  }

  static int userId(int u) {
    return Integer.parseInt(USERS[u][0]);
  }

  static JSONObject listBookmarks(Map<String, String> p) {
    List<JSONObject> found = new ArrayList<JSONObject>();
    for (JSONObject b : bookmarks) if (!p.containsKey("user_id") || p.get("user_id").equals(b.get("user_id").toString())) found.add(b);
    if (found.isEmpty()) throw new Fail(404, "No bookmarks");
    return obj("total", found.size(), "bookmarks", page(found, p));
  }

  static JSONObject createBookmarks(Map<String, String> p, int u) {
    String version = version(p);
    JSONArray created = new JSONArray();
    for (String osis : list(need(p, "reference"))) {
      JSONArray v = verses(osis);
      StringBuilder text = new StringBuilder();
      for (int i = 0; i < v.length(); i++) text.append(i > 0 ? " " : "").append(v.getJSONObject(i).getString("content"));
      JSONObject b = obj("id", nextId++, "user_id", userId(u), "username", USERS[u][1], "user_avatar_url", avatar(u), "version", version,
          "reference", ref(osis), "content", text.toString(), "created", date(System.currentTimeMillis()));
      bookmarks.add(b);
      created.put(b);
    }
    return obj("total", created.length(), "bookmarks", created);
  }

  static String deleteBookmarks(Map<String, String> p, int u) {
    for (String id : list(need(p, "ids"))) bookmarks.remove(own(bookmarks, id, u));
    return "deleted";
  }

  /** The item with this id; 404 when there is none, 403 when it belongs to someone else. */
  static JSONObject own(List<JSONObject> items, String id, int u) {
    for (JSONObject o : items) {
      if (!o.get("id").toString().equals(id)) continue;
      if (o.getInt("user_id") != userId(u)) throw new Fail(403, "Not yours: " + id);
      return o;
    }
    throw new Fail(404, "Not found: " + id);
  }

  // ---- notes ----------------------------------------------------------------------------------

  static JSONObject ownNote(Map<String, String> p, int u) {
    return own(notes, need(p, "id"), u);
  }

  static JSONObject saveNote(Map<String, String> p, int u, JSONObject note) {
    String status = need(p, "user_status");
    if (!status.equals("draft") && !status.equals("private") && !status.equals("public")) {
      throw new Fail(400, "user_status must be draft, private or public");
    }
    JSONArray refs = new JSONArray();
    for (String osis : list(p.get("reference"))) refs.put(ref(osis));
    String content = need(p, "content");
    String text; // like the service, the text is what the YVML document holds; one not well-formed is refused
    try {
      DocumentBuilderFactory xml = DocumentBuilderFactory.newInstance();
      xml.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      text = xml.newDocumentBuilder().parse(new InputSource(new StringReader(content))).getDocumentElement().getTextContent();
    } catch (Exception e) {
      throw new Fail(400, "content is not well-formed YVML");
    }
    long now = System.currentTimeMillis();
    if (note == null) {
      long id = nextId++;
      note = obj("id", id, "user_id", userId(u), "username", USERS[u][1], "user_avatar_url", avatar(u), "url", "http://notes.example/" + id,
          "short_url", "http://n.example/" + id, "rank", 0, "system_status", "new", "created", date(now), "published", null);
      notes.add(note);
    }
    note.put("title", need(p, "title")).put("content_yvml", content).put("content_text", text.replaceAll("\\s+", " ").trim())
        .put("rich_content", content.indexOf('<') >= 0).put("language_iso", value(p.get("language_iso"))).put("reference", refs)
        .put("version", value(p.get("version"))).put("user_status", status).put("updated", date(now));
    if (status.equals("public") && note.isNull("published")) note.put("published", date(now));
    return note;
  }

  static JSONObject listNotes(Map<String, String> p, Integer u) {
    List<JSONObject> found = new ArrayList<JSONObject>();
    for (JSONObject n : notes) {
      boolean mine = u != null && n.getInt("user_id") == userId(u);
      if (!mine && !n.getString("user_status").equals("public")) continue;
      if (p.containsKey("user_id") && !p.get("user_id").equals(n.get("user_id").toString())) continue;
      if (p.containsKey("user_status") && !p.get("user_status").equals(n.getString("user_status"))) continue;
      if (p.containsKey("reference") && !overlaps(n.getJSONArray("reference"), list(p.get("reference")))) continue;
      found.add(n);
    }
    if (found.isEmpty()) throw new Fail(404, "No notes");
    return obj("total", found.size(), "notes", page(found, p));
  }

  /** True when one of the note's references is, contains or lies in one of the asked ones. */
  static boolean overlaps(JSONArray refs, List<String> asked) {
    for (int i = 0; i < refs.length(); i++) {
      String a = refs.getJSONObject(i).getString("osis");
      for (String b : asked) if (a.equals(b) || a.startsWith(b + ".") || b.startsWith(a + ".")) return true;
    }
    return false;
  }

  // ---- reading plans --------------------------------------------------------------------------

  static Plan plan(Map<String, String> p) {
    for (Plan plan : PLANS) if (String.valueOf(plan.id).equals(p.get("id")) || plan.slug.equals(p.get("slug"))) return plan;
    throw new Fail(404, "No such reading plan");
  }

  static int readings(Plan plan) {
    int n = 0;
    for (String[] day : plan.days) n += day.length;
    return n;
  }

  static JSONObject planJson(Plan plan, Sub sub) {
    JSONObject o = obj("id", plan.id, "name", plan.name, "total_days", plan.days.length, "locked_timeline", false,
        "copyright", COPYRIGHT, "about", "Read " + readings(plan) + " chapters in " + plan.days.length + " days.",
        "created", date(STARTED - 30 * DAY), "formatted_length", plan.days.length + " days", "publisher_url", "http://plans.example/",
        "short_url", "http://p.example/" + plan.id, "type", "plan", "version", "kjv", "slug", plan.slug);
    if (sub != null) {
      JSONObject s = subJson(sub);
      for (String key : s.keySet()) o.put(key, s.get(key));
    }
    return o;
  }

  static JSONObject subJson(Sub s) {
    return obj("id", s.plan.id, "user_id", userId(s.user), "private", false, "subscribed", date(s.subscribed), "start", date(s.start),
        "end", date(s.start + (s.plan.days.length - 1) * DAY), "subscription_total_days", s.plan.days.length, "group_id", 0,
        "completion_percentage", s.done.size() * 100.0 / readings(s.plan), "system_accountability", false);
  }

  static Sub subscription(Map<String, String> p, int u) {
    Sub s = subs.get(u + ":" + plan(p).id);
    if (s == null) throw new Fail(404, "Not subscribed to this plan");
    return s;
  }

  static JSONObject myPlans(Map<String, String> p, int u) {
    if (p.containsKey("user_id") && !p.get("user_id").equals(USERS[u][0])) throw new Fail(403, "These are not your plans");
    List<JSONObject> found = new ArrayList<JSONObject>();
    for (Plan plan : PLANS) if (subs.containsKey(u + ":" + plan.id)) found.add(planJson(plan, subs.get(u + ":" + plan.id)));
    if (found.isEmpty()) throw new Fail(404, "No subscribed plans");
    return obj("total", found.size(), "reading_plans", page(found, p));
  }

  static JSONObject library(Map<String, String> p) {
    String category = p.get("category");
    JSONObject categories = new JSONObject();
    for (String[] c : CATEGORIES) {
      if (category == null) categories.append("children", obj("category", c[0], "labels", c[1]));
      else if (c[0].equals(category)) categories.put("current", obj("category", c[0], "labels", c[1]));
    }
    if (category != null && !categories.has("current")) throw new Fail(404, "No such category");
    List<JSONObject> found = new ArrayList<JSONObject>();
    for (Plan plan : PLANS) if (category == null || plan.category.equals(category)) found.add(planJson(plan, null));
    return obj("total", found.size(), "categories", categories, "reading_plans", page(found, p));
  }

  static JSONObject viewPlan(Map<String, String> p, Integer u) {
    Plan plan = plan(p);
    return planJson(plan, u == null ? null : subs.get(u + ":" + plan.id));
  }

  static JSONObject references(Map<String, String> p, Integer u) {
    Plan plan = plan(p);
    Sub s = u == null ? null : subs.get(u + ":" + plan.id);
    int today = s == null ? 1 : (int) Math.min(plan.days.length, (System.currentTimeMillis() - s.start) / DAY + 1);
    int day = p.containsKey("day") ? number(p.get("day")) : today;
    if (day < 1 || day > plan.days.length) throw new Fail(404, "No such day");
    JSONArray refs = new JSONArray();
    for (String osis : plan.days[day - 1]) refs.put(obj("reference", ref(osis), "completed", s != null && s.done.contains(day + ":" + osis)));
    // Only the plan's own fields: here "subscribed" is a flag, not the subscription's date.
    JSONObject o = planJson(plan, null);
    o.put("next", day < plan.days.length ? day + 1 : 0).put("prev", day - 1).put("total_readings", refs.length())
        .put("subscribed", s != null).put("additional_content", "").put("adjusted_days", new JSONArray().put(obj("actual_day", day, "references", refs)));
    return o;
  }

  static JSONObject subscribe(Map<String, String> p, int u) {
    Plan plan = plan(p);
    Sub s = subs.get(u + ":" + plan.id);
    if (s == null) {
      s = new Sub();
      s.user = u;
      s.plan = plan;
      s.start = s.subscribed;
      subs.put(u + ":" + plan.id, s);
    }
    return subJson(s);
  }

  static JSONObject completion(Map<String, String> p, int u) {
    Sub s = subscription(p, u);
    int day = number(need(p, "day"));
    if (day < 1 || day > s.plan.days.length) throw new Fail(404, "No such day");
    List<String> done = list(p.get("references"));
    List<String> ofDay = Arrays.asList(s.plan.days[day - 1]);
    if (!ofDay.containsAll(done)) throw new Fail(400, "Not a reading of day " + day + ": " + done);
    for (String osis : ofDay) s.done.remove(day + ":" + osis);
    for (String osis : done) s.done.add(day + ":" + osis);
    return subJson(s);
  }

  static JSONObject reset(Map<String, String> p, int u) {
    Sub s = subscription(p, u);
    s.start = System.currentTimeMillis();
    s.done.clear();
    return subJson(s).put("total_days", s.plan.days.length);
  }

  // ---- live events ----------------------------------------------------------------------------

  static final JSONObject LOCATION = obj("id", 3, "group_id", 7, "name", "Riverside Hall", "street_1", "12 Mill Lane", "street_2", "",
      "street_3", "", "city", "Springfield", "state_id", null, "state_name", null, "state_abbrev", null, "province", "Lakeshire",
      "country", "US", "postal_code", "12345", "geo_latitude", 40.5, "geo_longitude", -80.25, "distance", 0);

  static JSONObject eventJson(boolean withItems) {
    JSONObject e = obj("id", 1, "group_id", 7, "group_name", "Riverside Fellowship", "title", "Sunday Gathering",
        "subtitle", "Morning service", "description", "Songs, a reading and a short talk.", "published", date(STARTED - DAY),
        "hold", date(STARTED - DAY), "start", date(STARTED - 3600000), "end", date(STARTED + 7200000), "timezone", "UTC",
        "start_formatted", "Today 10:00", "live_datetime_range", "Today 10:00 - 13:00", "short_url", "http://e.example/1",
        "group_location", LOCATION);
    if (!withItems) return e;
    JSONArray items = new JSONArray();
    for (int i = 0; i < ITEMS.length; i++) {
      items.put(obj("id", 101 + i, "title", ITEMS[i][2], "type_id", ITEMS[i][0], "type_name", ITEMS[i][1], "sort", i + 1, "data", itemData((Integer) ITEMS[i][0])));
    }
    return e.put("items", items);
  }

  static String itemData(int type) {
    switch (type) {
      case 1: return obj("reference", ref("John.3"), "version", "kjv", "data", obj("items", verses("John.3"), "copyright", COPYRIGHT)).toString();
      case 4: case 5: case 9: return obj("url", "http://riverside.example/" + type, "description", "More from Riverside").toString();
      case 6: return obj("poll_question", "Was the reading helpful?", "poll_type", "single", "poll_responses", new JSONArray(POLL)).toString();
      case 3: return "The hall opens at 9:30.";
      case 7: return "Send us your question for the talk.";
      case 8: return "Tell us how we can pray for you.";
      case 10: return obj("giving_type", "paypal_donation", "giving_data", "give@riverside.example", "description", "Support the hall").toString();
      case 11: return obj("prefilled_message", "Join us at Riverside", "append_message", "http://e.example/1", "max_user_message_length", 100).toString();
      default: return "Welcome to the Sunday Gathering.";
    }
  }

  static JSONObject searchEvents(Map<String, String> p) {
    String where = need(p, "location").toLowerCase();
    for (String key : new String[] {"name", "street_1", "city", "province", "country", "postal_code"}) {
      if (LOCATION.getString(key).toLowerCase().contains(where)) return obj("events", new JSONArray().put(eventJson(false)));
    }
    throw new Fail(404, "No live events near " + p.get("location"));
  }

  static JSONObject event(Map<String, String> p) {
    if (!"1".equals(p.get("id"))) throw new Fail(404, "No such event");
    return eventJson(true);
  }

  /** The event item named by event_item_id, which must be of the given type. */
  static JSONObject item(Map<String, String> p, int type) {
    int id = number(need(p, "event_item_id"));
    if (id < 101 || id >= 101 + ITEMS.length) throw new Fail(404, "No such event item");
    if ((Integer) ITEMS[id - 101][0] != type) throw new Fail(400, "Event item " + id + " does not take this");
    return eventJson(true).getJSONArray("items").getJSONObject(id - 101);
  }

  static String vote(Map<String, String> p) {
    item(p, 6);
    String answer = need(p, "response");
    if (!Arrays.asList(POLL).contains(answer)) throw new Fail(400, "Not an answer of this poll: " + answer);
    votes.put(need(p, "user_identifier"), answer);
    return "counted";
  }

  static JSONObject pollResults(JSONObject item) {
    JSONArray responses = new JSONArray();
    for (String answer : POLL) {
      int n = Collections.frequency(votes.values(), answer);
      responses.put(obj("response", answer, "total", n, "percentage", votes.isEmpty() ? 0 : n * 100.0 / votes.size()));
    }
    return obj("id", item.get("id"), "title", item.get("title"), "data", item.get("data"), "total_responses", votes.size(), "responses", responses);
  }

  // ---- notifications --------------------------------------------------------------------------

  static JSONObject notifications(Map<String, String> p) {
    if (p.containsKey("type") && !p.get("type").equals("j2me")) throw new Fail(404, "No notifications");
    JSONArray list = new JSONArray();
    String[] upgrades = {"1.0.2.1600", "1.0.0.1200"};
    for (int i = 0; i < upgrades.length; i++) {
      String article = obj("upgradeversion", upgrades[i], "content", obj("default", obj("teaser", "Version " + upgrades[i] + " is available",
          "text", "This version brings reading plans and live events.", "link", "http://m.bibleapp.example/download"))).toString();
      list.put(obj("id", i + 1, "type", "upgrade", "published", date(STARTED - DAY), "expired", date(STARTED + 30 * DAY),
          "created", date(STARTED - 2 * DAY), "content_text", article, "content_html", "", "persistent", false));
    }
    return obj("notifications", list);
  }

  // ---- helpers --------------------------------------------------------------------------------

  /** The one JSON writing helper: an object of key/value pairs, Java null as JSON null. */
  static JSONObject obj(Object... pairs) {
    JSONObject o = new JSONObject();
    for (int i = 0; i < pairs.length; i += 2) o.put((String) pairs[i], value(pairs[i + 1]));
    return o;
  }

  static Object value(Object v) {
    return v == null ? JSONObject.NULL : v;
  }

  static String date(long time) {
    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+00:00'");
    f.setTimeZone(TimeZone.getTimeZone("UTC"));
    return f.format(new Date(time));
  }

  static JSONArray page(List<JSONObject> all, Map<String, String> p) {
    int page = p.containsKey("page") ? number(p.get("page")) : 1;
    JSONArray out = new JSONArray();
    for (int i = Math.max(0, (page - 1) * PAGE); i < Math.min(all.size(), page * PAGE); i++) out.put(all.get(i));
    return out;
  }

  static String need(Map<String, String> p, String key) {
    String v = p.get(key);
    if (v == null || v.trim().length() == 0) throw new Fail(400, "Missing " + key);
    return v;
  }

  /** A "+"-joined list (the "+" arrives URL-encoded and is decoded before this). */
  static List<String> list(String joined) {
    List<String> out = new ArrayList<String>();
    if (joined != null) for (String s : joined.split("\\+")) if (s.length() > 0) out.add(s);
    return out;
  }

  static int number(String s) {
    try {
      return Integer.parseInt(s.trim());
    } catch (RuntimeException e) {
      return -1;
    }
  }

  static Map<String, String> params(String form) throws IOException {
    Map<String, String> p = new LinkedHashMap<String, String>();
    for (String pair : form.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
    }
    return p;
  }

  static byte[] read(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[4096];
    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
    return out.toByteArray();
  }
}
