package unnamed;

/**
 * Represents an authentication problem while making an api call.
 */
public class ApiAuthException extends ApiException
{
  /**
   * Carries no code, so the code stays 0 and no errors are parsed.
   */
  public ApiAuthException(String message) {
    super(message);
  }
}
