/*
 * Static calls to the user endpoints under productionUrl: each sends Basic-authenticated
 * credentials through the given HttpClient, checks the HTTP status, then reads the code from the
 * JSON response object. A success code returns normally; any other code, or any failure along the
 * way, ends in an ApiException thrown unchecked.
 */
package unnamed;

import java.util.Vector;

public class UserApi extends ApiClient {
  public static User authenticate(HttpClient factory, String username, String password) {
    String url = productionUrl + "/users/authenticate.json";
    ApiException exception;
    try {
      ApiResponse response = factory.getWithAuth(url, username, password);
      response.checkStatus();
      JsonObject wrapper = new JsonObject(response.toString());
      JsonObject envelope = wrapper.getObject("response");
      int code = envelope.getInt("code");
      if (isSuccessCode(code)) {
        return User.fromJson(envelope.getObject("data"));
      }
      exception = parseResponse(envelope);
    } catch (ApiException apiException) {
      exception = apiException;
    } catch (Throwable throwable) {
      exception = new ApiException(throwable);
    }
    throw sneakyThrow(exception);
  }

  public static void share(HttpClient factory, String username, String password, String message, String link, Vector connections) {
    ShareParams params = new ShareParams(message, link, connections);
    String url = productionUrl + "/users/share.json";
    ApiException exception;
    try {
      // The first character of the built query string is dropped and the rest is posted as UTF-8
      // form data.
      ApiResponse response = factory.postWithAuth(url, buildQueryString(params).substring(1).getBytes("UTF-8"), username, password);
      response.checkStatus();
      JsonObject wrapper = new JsonObject(response.toString());
      JsonObject envelope = wrapper.getObject("response");
      int code = envelope.getInt("code");
      if (isSuccessCode(code)) {
        return;
      }
      exception = parseResponse(envelope);
    } catch (ApiException apiException) {
      exception = apiException;
    } catch (Throwable throwable) {
      exception = new ApiException(throwable);
    }
    throw sneakyThrow(exception);
  }

  // Rethrows the given exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
