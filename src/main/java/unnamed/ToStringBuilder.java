/*
 * Collects Name{field=value, ...} text in one buffer: create writes the name and the opening
 * brace, and each append adds one pair.
 */
package unnamed;

/**
 * Builds debug texts of the form Name{a=1, b=x}.
 */
public final class ToStringBuilder {
  private final StringBuffer text;
  private boolean first = true;

  private ToStringBuilder(String name) {
    text = new StringBuffer(name).append('{');
  }

  public static ToStringBuilder create(String name) {
    return new ToStringBuilder(name);
  }

  public ToStringBuilder append(String field, Object value) {
    if (!first) text.append(", ");
    first = false;
    text.append(field).append('=').append(value);
    return this;
  }

  public String toString() {
    // The closing brace goes onto a copy and not into the buffer, so toString can be called more
    // than once and append still works after it.
    return text.toString() + "}";
  }
}
