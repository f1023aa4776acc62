package unnamed;

import java.util.Hashtable;

/**
 * The RequestParams class represents parts of a query string passed to an api
 * service.
 */
final class RequestParams extends Hashtable
{
  private final String version;
  private final String reference;
  private final String format;

  /**
   * Creates a RequestParams instance from the given values; null values are
   * left out.
   * 
   * @param version the version identifier
   * @param reference the book/chapter/verse reference
   * @param format the response format
   */
  RequestParams(String version, String reference, String format)
  {
    this.version = version;
    this.reference = reference;
    this.format = format;
    // Hashtable rejects null values, so a null argument is left out and only non-null ones become
    // query parameters.
    if(this.version != null) put("version", this.version);
    if(this.reference != null) put("reference", this.reference);
    if(this.format != null) put("format", this.format);
  }
}
