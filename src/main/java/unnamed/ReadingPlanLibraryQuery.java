/*
 * Holds the optional category and page filters for ReadingPlanApi.listLibrary.
 */
package unnamed;

import java.util.Hashtable;

/**
 * Query parameters object for reading plan library listing endpoint.
 *
 */
final class ReadingPlanLibraryQuery extends Hashtable{

    private final String category;
    private final Integer page;

    ReadingPlanLibraryQuery(String category, Integer page) {
        this.category = category;
        this.page = page;

        if (this.category != null) {
            put("category", this.category);
        }
        // page is stored as an Integer object, not a string, and is left out when null.
        if (this.page != null) {
            put("page", this.page);
        }
    }
}
