/*
 * Request parameters for sharing: message and link are stored as given and the connections Vector
 * as the string from ApiClient.joinWithPlus; null values are left out.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

final class ShareParams extends Hashtable {
  private final String message;
  private final String link;
  private final Vector connections;

  ShareParams(String message, String link, Vector connections) {
    super();
    this.message = message;
    this.link = link;
    this.connections = connections;

    if (this.message != null) {
      this.put("message", this.message);
    }
    if (this.link != null) {
      this.put("link", this.link);
    }
    if (this.connections != null) {
      this.put("connections", ApiClient.joinWithPlus(connections));
    }
  }
}
