package unnamed;

/**
 * Stand-in for the JSON library's exception (outside code): thrown when a text cannot be parsed
 * or a value is missing or of the wrong type. Unchecked, as callers read values without a throws
 * clause.
 */
public class JsonException extends RuntimeException {
  public JsonException(String message) {
    super(message);
  }
}
