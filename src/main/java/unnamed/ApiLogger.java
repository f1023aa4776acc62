package unnamed;

/**
 * Receives the API layer's log messages and the bodies of responses that could not be parsed.
 */
public interface ApiLogger {
  void log(String message);

  void log(String message, Throwable error);

  void logError(String message, Throwable error);

  /**
   * Takes the raw body text, not a parsed object.
   */
  void reportBadResponse(String body);
}
