package unnamed;

import java.util.Vector;

/**
 * Represents an error while making an api call. The error might be a
 * format problem or a network problem.
 */
public class ApiException extends Exception
{
  private Throwable rootCause = null;
  private int code = 0;
  /**
   * Never null; stays empty unless the coded constructor parses errors from its message.
   */
  private Vector errors = new Vector();
  
  /**
   * Constructs a Bible api exception with a code and message.
   * 
   * @param code the error code from the server
   * @param message the error message from the server
   */
  public ApiException(int code, String message)
  {
    super(message);
    this.code = code;
    parseErrors(message);
  }
  
  /**
   * Constructs an instance of <code>ApiException</code>
   * 
   * @param message the details of the exception
   */
  public ApiException(String message)
  {
    super(message);
  }
  
  /**
   * Constructs an instance of <code>ApiException</code> based on
   * another exception
   * 
   * @param ex the exception
   */
  public ApiException(Throwable ex)
  {
    // Wrapping another ApiException copies its code and root cause rather than nesting it, so the
    // root cause stays the first non-ApiException; its parsed errors are not copied.
    super(ex.getMessage());
    if(ex instanceof ApiException)
    {
      ApiException ye = (ApiException) ex;
      code = ye.getCode();
      rootCause = ye.getRootCause();
    }
    else
    {
      rootCause = ex;
    }
  }
  
  /**
   * Constructs an instance of <code>ApiException</code> based on
   * another exception.
   * 
   * @param message not used
   * @param ex the exception
   */
  public ApiException(String message, Throwable ex)
  {
    // The message argument is dropped; only the wrapped exception's message is kept.
    this(ex);
  }
  
  private void parseErrors(String message)
  {
    try
    {
      // Cleared first; on a JsonException the errors added before it are kept and the failure is
      // only logged.
      errors.removeAllElements();
      JsonObject json = new JsonObject(message);
      JsonArray jsonErrors = json.getArray("errors");
      for(int ii=0; ii < jsonErrors.size(); ii++)
      {
        errors.addElement(new ApiError(jsonErrors.getObject(ii)));
      }
    }
    catch(JsonException oe)
    {
      ApiClient.getLogger().log("LandaTroApiException failed to parse " +
          "errors.", oe);
    }
  }
  
  /**
   * Gets the exception or detailed message.
   * 
   * @return the detailed error
   */
  public Throwable getRootCause()
  {
    return rootCause;
  }  
  
  /**
   * Gets the error code.
   * 
   * @return the error code
   */
  public int getCode()
  {
    return code;
  }  
  
  /**
   * Sets the error code.
   * 
   * @param code the error code
   */
  public void setCode(int code)
  {
    this.code = code;
  }

  /**
   * Gets any detailed errors.
   * 
   * @return a list of errors
   */
  public Vector getErrors()
  {
    return errors;
  }
}
