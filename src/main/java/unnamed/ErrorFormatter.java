package unnamed;

/**
 * Prepares an API failure for the error dialog, which appends the message directly to its generic
 * text and then lists the server's errors.
 */
public final class ErrorFormatter {
  private ErrorFormatter() {
  }

  /**
   * @return an exception with the same code and errors whose message is the original one (if any)
   *         and then the tag, each after a blank line
   */
  public static ApiException format(ApiException e, String tag) {
    // The message "Timeout" with the tag T gives "\n\nTimeout\n\nT"; a null message gives "\n\nT".
    String message = (e.getMessage() == null) ? "" : "\n\n" + e.getMessage();
    ApiException formatted = new ApiException(message + "\n\n" + tag);
    formatted.setCode(e.getCode());
    // The new exception gets the same error objects, added one by one to its own list.
    for (int i = 0; i < e.getErrors().size(); i++) {
      formatted.getErrors().addElement(e.getErrors().elementAt(i));
    }
    return formatted;
  }
}
