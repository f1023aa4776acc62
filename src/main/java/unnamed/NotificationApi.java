package unnamed;

import javax.microedition.io.HttpConnection;

/**
 * Client for the notification API.
 *
 */
public class NotificationApi extends ApiClient {

    /**
     * Lists notifications for a given model type and version.
     *
     * @param type       Optional notification type.
     * @param model      Optional device model.
     * @param appVersion Optional application version.
     * @param factory Factory that performs the requests
     * @return NotificationCollection.
     */
    public static NotificationCollection listNotifications(HttpClient factory, String type, String model, Integer appVersion)
            throws ApiException {
        NotificationQuery query = new NotificationQuery(type, model, appVersion);

        String url = productionUrl + "/notifications/items.json";
        url += buildQueryString(query);
        try {
            ApiResponse bufferedResponse = factory.get(url);
            bufferedResponse.checkStatus();
            JsonObject jsonResponse = new JsonObject(bufferedResponse.toString()).getJsonObject("response");
            
            int code = jsonResponse.getInt("code");
            
            // A 404 in the response body means there are no notifications, so an empty collection
            // is returned.
            if(code == HttpConnection.HTTP_NOT_FOUND){
                return new NotificationCollection();
            }else if (isSuccessCode(code)) {
                return NotificationCollection.fromJson(jsonResponse.getJsonObject("data"));
            } else {
                throw parseResponse(jsonResponse);
            }
        } catch (ApiException e) {
            throw e;
        } catch (Throwable e) {
            throw new ApiException(e);
        }
    }
}
