package unnamed;

/**
 * Represents a format problem while making an api call.
 */
public class ApiFormatException extends ApiException
{
  /**
   * Carries no code, so the code stays 0 and no errors are parsed.
   */
  public ApiFormatException(String message) {
    super(message);
  }
}
