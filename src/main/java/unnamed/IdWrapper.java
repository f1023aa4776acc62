/*
 * Parameter table whose id entry is stored as an Integer; Hashtable rejects null values, so id
 * must be non-null.
 */
package unnamed;

import java.util.Hashtable;

final class IdWrapper extends Hashtable {
  private final Integer id;

  IdWrapper(Integer id) {
    super();
    this.id = id;

    put("id", this.id);
  }
}
