/*
 * Static helpers shared by API request classes: base URLs that the app.server property can
 * redirect, an optional auth token, the logger in use, response-code checks, query-string building
 * and turning a JSON error body into an ApiException.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public abstract class ApiClient {

  private static ApiLogger defaultLogger = new NullLogger();
  private static ApiLogger customLogger = null;

  protected static String productionUrl = "http://api.landatro.com/2.3";
  protected static String secureUrl = "https://api.landatro.com/2.3";

  static {
    // A server given with -Dapp.server=http://host:port replaces both base URLs.
    String server = System.getProperty("app.server");
    if (server != null) {
      productionUrl = secureUrl = server + "/2.3";
    }
  }

  private static String authToken = null;


  public static ApiLogger getLogger() {
    // Falls back to the default logger while no custom one is set.
    return (customLogger == null) ? defaultLogger : customLogger;
  }

  public static boolean isSuccessCode(int responseCode) {
    return (responseCode >= 200 && responseCode < 300);
  }

  /**
   * Vector values expand to repeated name[]=value pairs, and each name and value is URL-encoded;
   * e.g. {tag: [a, b]} gives ?tag[]=a&tag[]=b. Returns an empty string when no pair was written.
   */
  public static String buildQueryString(Hashtable queryParams) {
    String queryString = "?";
    boolean firstParam = true;
    Enumeration paramNamesEnum = queryParams.keys();
    while (paramNamesEnum.hasMoreElements()) {
      String paramName = (String)paramNamesEnum.nextElement();
      Object paramValue = queryParams.get(paramName);
      if (paramValue instanceof Vector) {
        Vector vectorParamValue = (Vector) paramValue;
        for (int i = 0; i < vectorParamValue.size(); i++) {
          if (!firstParam || i > 0) {
            queryString += "&";
          }
          queryString += (UrlEncoder.encode(paramName) + "[]=" + UrlEncoder.encode(vectorParamValue.elementAt(i).toString()));
        }
      } else {
        if (!firstParam) {
          queryString += "&";
        }
        queryString += (UrlEncoder.encode(paramName) + "=" + UrlEncoder.encode(queryParams.get(paramName).toString()));
      }
      // Derived from the output, so an empty Vector, which writes nothing, does not make the next
      // pair start with &.
      firstParam = queryString.equals("?");
    }
    if (queryString.equals("?")) {
      queryString = "";
    }
    return queryString;
  }

  /**
   * Reads code and data from the body; any failure, such as a missing field, yields an
   * ApiException wrapping that Throwable instead.
   */
  public static ApiException parseResponse(JsonObject json) {
     ApiException exception = null;
     try {
       int code = json.getInt("code");
       String message = json.getString("data");
       exception = new ApiException(code, message);
     } catch (Throwable t) {
       exception = new ApiException(t);
     }
     return exception;
  }

  /**
   * Joins the elements of the given `Vector` into a String separated by `+`.
   * @param v {Vector} The `Vector` to join.
   * @return {String} The joined string, or an empty string for a null or empty `Vector`.
   */
  protected static String joinWithPlus(Vector v) {
    if (v == null || v.size() == 0) return "";
    StringBuffer joined = new StringBuffer();
    for (int i = 0; i < v.size(); i++) {
        // e.g. [a, b] builds a+b+ before the trailing + is cut off.
        joined.append(v.elementAt(i).toString() + "+");
    }
    // Remove last '+'
    joined.setLength(joined.length() - 1);
    return joined.toString();
  }

  public static void setAuthToken(String authToken) {
    ApiClient.authToken = authToken;
  }

  public static String getAuthToken() {
    return authToken;
  }
}
