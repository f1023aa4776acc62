/*
 * Holds the optional user and page filters for ReadingPlanApi.listReadingPlans.
 */
package unnamed;

import java.util.Hashtable;

/**
 * Query parameters object for reading plan listing endpoint.
 *
 */
final class ReadingPlanItemsQuery extends Hashtable{

    private final Integer userId;
    private final Integer page;

    ReadingPlanItemsQuery(Integer userId, Integer page) {
        this.userId = userId;
        this.page = page;

        // Values are stored as their decimal strings, and null ones are left out because Hashtable
        // rejects nulls.
        if (this.userId != null) {
            put("user_id", this.userId.toString());
        }
        if (this.page != null) {
            put("page", this.page.toString());
        }
    }
}
