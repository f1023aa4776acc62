package unnamed;

/**
 * Represents a network communication problem while making an api call.
 */
public class ApiNetworkException extends ApiException
{
  public ApiNetworkException(String message) {
    super(message);
  }
  /**
   * The message is ignored; code and root cause come from the wrapped exception.
   */
  public ApiNetworkException(String message, Throwable ex) {
    super(message, ex);
  }
}
