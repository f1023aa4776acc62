package unnamed;

/**
 * Represents an error with an error code.
 */
public class CodedApiException extends ApiException
{
  /**
   * Construct a new CodedApiException
   *
   * @param code the error code
   * @param message the error message
   */
  public CodedApiException(int code, String message)
  {
    // The message is also parsed for a JSON errors list.
    super(code, message);
  }
}
