/*
 * Request parameter table: id and day are stored as strings and the references Vector as the one
 * string ApiClient.joinWithPlus returns; each is left out when null.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

final class ReferencesParams extends Hashtable {
  private final Integer id;
  private final Integer day;
  private final Vector references;

  ReferencesParams(Integer id, Integer day, Vector references) {
    super();
    this.id = id;
    this.day = day;
    this.references = references;

    if (this.id != null) {
      this.put("id", this.id.toString());
    }
    if (this.day != null) {
      this.put("day", this.day.toString());
    }
    if (this.references != null) {
      this.put("references", ApiClient.joinWithPlus(references));
    }
  }
}
