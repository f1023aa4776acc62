/*
 * Tests ApiResponse.checkStatus and the API classes' parsing, feeding each one a canned response
 * body from a fake HttpClient so that no network is used. envelope wraps a code and raw JSON data
 * the way the server does. The tests check which envelope codes pass, which throw coded errors and
 * which count as network failures, how a 404 is turned into an empty list, and how the models
 * default their fields when those fields are absent.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

/** The response envelope rules and parsing of models whose optional fields are absent. */
public class ApiModelTest {

  /** A HttpClient that answers every call with one HTTP 200 body. */
  static HttpClient answering(final String body) {
    // Every method falls back to get, so the URL, posted bytes and credentials are ignored and one
    // body answers all calls.
    return new HttpClient() {
      public ApiResponse get(String url) {
        return new ApiResponse(200, "OK", body);
      }
      public ApiResponse post(String url, byte[] data) {
        return get(url);
      }
      public ApiResponse getWithAuth(String url, String user, String password) {
        return get(url);
      }
      public ApiResponse postWithAuth(String url, byte[] data, String user, String password) {
        return get(url);
      }
    };
  }

  static String envelope(int code, String data) {
    // data is inserted as raw JSON text, so a string must arrive with its own quotes, as
    // "\"forbidden\"".
    return "{\"response\":{\"code\":" + code + ",\"data\":" + data + "}}";
  }

  @Test
  public void envelopeCodes() throws Exception {
    // The HTTP status is 200 in both cases, and only the envelope code decides: 201 passes, while
    // 403 throws CodedApiException carrying 403.
    new ApiResponse(200, "OK", envelope(201, "{\"a\":[1]}")).checkStatus();
    try {
      new ApiResponse(200, "OK", envelope(403, "\"forbidden\"")).checkStatus();
      fail();
    } catch (CodedApiException e) {
      assertEquals(403, e.getCode());
    }
    // One body is not JSON and one has a code but no data; both must raise ApiNetworkException
    // rather than a coded error.
    String[] bad = {"<html>", "{\"response\":{\"code\":200}}"};
    for (int i = 0; i < bad.length; i++) {
      try {
        new ApiResponse(200, "OK", bad[i]).checkStatus();
        fail(bad[i]);
      } catch (ApiNetworkException e) {
        // not JSON, or no data
      }
    }
  }

  @Test
  public void notFoundIsEmptyWhereTheClientSaysSo() throws Exception {
    // With a 404 envelope the three list calls return empty collections, while listNotes throws
    // ApiException with code 404.
    HttpClient notFound = answering(envelope(404, "\"none\""));
    assertEquals(0, BookmarkService.listBookmarks(notFound, null, null).size());
    assertEquals(0, NotificationApi.listNotifications(notFound, "j2me", null, null).size());
    assertEquals(0, ReadingPlanApi.listReadingPlans(notFound, "u", "p", null, null).size());
    try {
      NoteApi.listNotes(notFound, "u", "p", null, null, null, null);
      fail();
    } catch (ApiException e) {
      assertEquals(404, e.getCode());
    }
  }

  @Test
  public void errorDataBecomesApiErrors() {
    String errors = "{\"errors\":[{\"error\":\"Title is missing\",\"key\":\"title\"}]}";
    // The same error list is given once as a JSON object and once as a JSON string holding that
    // object; both must yield one ApiError.
    String[] data = {errors, quoted(errors)};
    for (int i = 0; i < data.length; i++) {
      try {
        ReadingPlanApi.viewReadingPlan(answering(envelope(400, data[i])), "u", "p", null, new Integer(1), null);
        fail();
      } catch (ApiException e) {
        assertEquals(400, e.getCode());
        assertEquals(1, e.getErrors().size());
        assertEquals("Title is missing", ((ApiError) e.getErrors().elementAt(0)).getError());
      }
    }
  }

  static String quoted(String s) {
    // Only double quotes are escaped, which is enough for the errors text because it has no
    // backslashes.
    return "\"" + s.replace("\"", "\\\"") + "\"";
  }

  @Test
  public void noteWithoutOptionalFields() throws Exception {
    String note = "{\"id\":7,\"user_id\":3,\"username\":\"ann\",\"user_avatar_url\":{\"px_48x48\":\"a.png\"},"
        + "\"title\":\"T\",\"url\":\"u\",\"short_url\":\"s\",\"rich_content\":false,\"content_text\":\"text\","
        + "\"rank\":0,\"version\":\"kjv\",\"created\":\"2011-02-03T04:05:06+01:00\",\"updated\":\"2011-02-03 04:05\","
        + "\"user_status\":\"public\",\"system_status\":\"ok\",\"language_iso\":null}";
    NoteCollection notes = NoteApi.listNotes(answering(envelope(200, "{\"total\":1,\"notes\":[" + note + "]}")),
        "u", "p", null, null, null, null);
    assertEquals(1, notes.getTotal());
    Note n = (Note) notes.elementAt(0);
    assertEquals(7, n.getId());
    // "2011-02-03T04:05:06+01:00" is 03:05:06 UTC: 1296691200 s for midnight plus 11106 s, times
    // 1000, gives 1296702306000.
    assertEquals(1296702306000L, n.getCreated().getTime());
    assertNull(n.getContentYvml());
    assertNull(n.getLanguageIso());
    assertNull(n.getPublished());
    assertEquals(0, n.getReference().size());
    assertEquals("public", n.getUserStatus());
  }

  @Test
  public void readingPlanWithoutOptionalFields() throws Exception {
    // The plan string has no closing brace, so the first array element adds "}" and the second
    // appends its subscription fields before closing.
    String plan = "{\"id\":5,\"name\":\"Year\",\"total_days\":365,\"locked_timeline\":false,\"copyright\":\"c\","
        + "\"about\":\"a\",\"created\":\"2011-01-01T00:00:00Z\",\"formatted_length\":\"1 year\"";
    ReadingPlanCollection plans = ReadingPlanApi.listLibrary(answering(envelope(200,
        "{\"total\":2,\"reading_plans\":[" + plan + "}," + plan + ",\"completion_percentage\":12.5,\"user_id\":3,"
        + "\"private\":false,\"subscribed\":\"2011-01-02\",\"subscription_total_days\":365,\"group_id\":0,"
        + "\"system_accountability\":false,\"start\":null}]}")), null, null);
    assertEquals(2, plans.size());
    assertNull(plans.getCategories());
    ReadingPlan p = plans.getPlan(0);
    assertEquals(365, p.getTotalDays());
    assertNull(p.getPublisherUrl());
    assertNull(p.getShortUrl());
    assertNull(p.getSubscription());
    // A plan without a subscription reports day 1 as its current day.
    assertEquals(1, p.getCurrentDay());
    ReadingPlanSubscription s = plans.getPlan(1).getSubscription();
    assertEquals(12.5f, s.getCompletionPercentage(), 0);
    assertNull(s.getStart());
  }
}
