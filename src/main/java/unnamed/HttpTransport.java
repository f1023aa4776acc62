/*
 * Blocking HTTP GET and POST over the MIDP Connector API, returning status code, reason phrase and
 * the whole body as an ApiResponse. The plain get and post pass null credentials to the auth
 * variants, which add a Basic Authorization header only when both username and password are given.
 * Gzip-encoded responses are unwrapped before reading, and any exception is rethrown unchecked
 * through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * A HttpClient that performs blocking HTTP calls through the MIDP Connector API and reads the
 * whole response into a string.
 */
public class HttpTransport implements HttpClient {
  private static HttpTransport instance = null;

  public ApiResponse get(String url) {
    return getWithAuth(url, null, null);
  }

  public ApiResponse post(String url, byte[] data) {
    return postWithAuth(url, data, null, null);
  }

  public ApiResponse getWithAuth(String url, String username, String password) {
    ensureReady();
    try {
      HttpConnection connection = (HttpConnection) Connector.open(url);
      connection.setRequestMethod(HttpConnection.GET);
      addAuthorization(connection, username, password);
      connection.setRequestProperty("Referer", "http://api.scripture.example");
      connection.setRequestProperty("Accept-Encoding", "gzip");

      int status = connection.getResponseCode();
      String reason = connection.getResponseMessage();
      // Status and reason are read before the body stream is opened; the body is decompressed only
      // when the server reports gzip encoding.
      InputStream input = connection.openInputStream();
      String encoding = connection.getEncoding();
      if (encoding != null && encoding.equals("gzip")) {
        input = new GzipInputStream(input, 1, false);
      }

      String responseBody = StreamUtil.readString(input);
      input.close();

      connection.close();
      return new ApiResponse(status, reason, responseBody);
    } catch (Exception e) {
      throw sneakyThrow(e);
    }
  }

  public ApiResponse postWithAuth(String url, byte[] data, String username, String password) {
    ensureReady();
    try {
      HttpConnection connection = (HttpConnection) Connector.open(url);
      connection.setRequestMethod(HttpConnection.POST);
      addAuthorization(connection, username, password);
      connection.setRequestProperty("Referer", "http://api.scripture.example");
      connection.setRequestProperty("Accept-Encoding", "gzip");
      connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

      // The body must be written and closed before getResponseCode, which sends the request; data
      // is sent as-is, so callers supply it already form-encoded.
      OutputStream os = connection.openOutputStream();
      os.write(data);
      os.close();

      int status = connection.getResponseCode();
      String reason = connection.getResponseMessage();
      InputStream input = connection.openInputStream();
      String encoding = connection.getEncoding();
      if (encoding != null && encoding.equals("gzip")) {
        input = new GzipInputStream(input, 1, false);
      }

      String responseBody = StreamUtil.readString(input);
      input.close();

      connection.close();
      return new ApiResponse(status, reason, responseBody);
    } catch (Exception e) {
      throw sneakyThrow(e);
    }
  }

  private void addAuthorization(HttpConnection connection, String username, String password) throws IOException {
    if (username != null && password != null) {
      // Standard HTTP Basic scheme: Base64 of the username, a colon, and the password.
      String authorization = "Basic " + unnamed.Base64.encode(username + ":" + password);
      connection.setRequestProperty("Authorization", authorization);
    }
  }

  private void ensureReady() {
    // Do Nothing
  }

  // Rethrows the given exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original exception, checked or not, propagates
    // unchanged; the RuntimeException return type only lets callers write throw sneakyThrow(e).
    throw (T) thrown;
  }
}
