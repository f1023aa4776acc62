/*
 * Request parameter table with a single id entry, stored as a string and skipped when id is null.
 */
package unnamed;

import java.util.Hashtable;

final class IdParams extends Hashtable {
  private final Integer id;

  IdParams(Integer id) {
    super();
    this.id = id;

    if (this.id != null) {
      this.put("id", this.id.toString());
    }
  }
}
