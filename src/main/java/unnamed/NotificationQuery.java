/*
 * Collects the optional type, model and app version filters for NotificationApi.listNotifications,
 * which appends them to the URL.
 */
package unnamed;

import java.util.Hashtable;

/**
 * Query parameters object for notification listing endpoint.
 *
 */
final class NotificationQuery extends Hashtable{

    private final String type;
    private final String model;
    private final Integer appVersion;

    NotificationQuery(String type, String model, Integer appVersion) {
        this.type = type;
        this.model = model;
        this.appVersion = appVersion;

        // Null filters are skipped, as Hashtable cannot hold null values.
        if (this.type != null) {
            put("type", this.type);
        }
        if (this.model != null) {
            put("model", this.model);
        }
        if (this.appVersion != null) {
            put("app_version", this.appVersion);
        }
    }
}
