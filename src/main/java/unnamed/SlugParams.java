/*
 * Request parameter table in which id and user_id are stored as strings and slug as given, each
 * only when non-null.
 */
package unnamed;

import java.util.Hashtable;

final class SlugParams extends Hashtable {
  private final Integer id;
  private final Integer userId;
  private final String slug;

  SlugParams(Integer id, Integer userId, String slug) {
    super();
    this.id = id;
    this.userId = userId;
    this.slug = slug;

    if (this.id != null) {
      this.put("id", this.id.toString());
    }
    if (this.userId != null) {
      this.put("user_id", this.userId.toString());
    }
    if (this.slug != null) {
      this.put("slug", this.slug);
    }
  }
}
