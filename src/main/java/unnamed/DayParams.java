/*
 * Request parameter table in which id, user_id and day are each added as an Integer object only
 * when non-null, so absent values are left out.
 */
package unnamed;

import java.util.Hashtable;

final class DayParams extends Hashtable {
  private final Integer id;
  private final Integer userId;
  private final Integer day;

  DayParams(Integer id, Integer userId, Integer day) {
    super();
    this.id = id;
    this.userId = userId;
    this.day = day;

    if (this.id != null) {
      this.put("id", this.id);
    }
    if (this.userId != null) {
      this.put("user_id", this.userId);
    }
    if (this.day != null) {
      this.put("day", this.day);
    }
  }
}
