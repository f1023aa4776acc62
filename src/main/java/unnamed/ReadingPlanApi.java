package unnamed;

import java.util.Vector;

import javax.microedition.io.HttpConnection;

/**
 * Client for the reading plan API.
 * <p/>
 * All methods execute synchronous requests and should be invoked from a background thread when called from the UI
 * thread.
 *
 */
public class ReadingPlanApi extends ApiClient {

    /**
     * Lists all the reading plans for a given user.
     *
     * @param username    User name.
     * @param password The password for Basic authentication.
     * @param userId    The current user's ID.
     * @param page      Optional page of results to return.
     * @param factory Factory that performs the requests
     * @return ReadingPlanCollection.
     */
    public static ReadingPlanCollection listReadingPlans(HttpClient factory, String username, String
            password, Integer userId, Integer page) throws ApiException {
        ReadingPlanItemsQuery query = new ReadingPlanItemsQuery(userId, page);

        String url = productionUrl + "/reading_plans/items.json";
        url += buildQueryString(query);
        try {
            ApiResponse bufferedResponse = factory.getWithAuth(url, username, password);
            bufferedResponse.checkStatus();
            JsonObject jsonResponse = new JsonObject(bufferedResponse.toString()).getJsonObject("response");

            int code = jsonResponse.getInt("code");
            if (isSuccessCode(code)) {
                return ReadingPlanCollection.fromJson(jsonResponse.getJsonObject("data"));
            } else if (code == HttpConnection.HTTP_NOT_FOUND) {
                return new ReadingPlanCollection();
            } else {
                throw parseResponse(jsonResponse);
            }
        } catch (ApiException e) {
            throw e;
        } catch (Throwable e) {
            throw new ApiException(e);
        }
    }

    /**
     * Lists all the reading plans available in the public library.
     *
     * @param category Optional category
     * @param page     Optional page of results to return.
     * @param factory Factory that performs the requests
     * @return ReadingPlanCollection.
     */
    public static ReadingPlanCollection listLibrary(HttpClient factory, String category, Integer page)
            throws ApiException {
        ReadingPlanLibraryQuery query = new ReadingPlanLibraryQuery(category, page);

        String url = productionUrl + "/reading_plans/library.json";
        url += buildQueryString(query);
        try {
            ApiResponse bufferedResponse = factory.get(url);
            bufferedResponse.checkStatus();
            JsonObject jsonResponse = new JsonObject(bufferedResponse.toString()).getJsonObject("response");

            if (isSuccessCode(jsonResponse.getInt("code"))) {
                return ReadingPlanCollection.fromJson(jsonResponse.getJsonObject("data"));
            } else {
                throw parseResponse(jsonResponse);
            }
        } catch (ApiException e) {
            throw e;
        } catch (Throwable e) {
            throw new ApiException(e);
        }
    }

    /**
     * Subscribes a user to a reading plan.
     *
     * @param username    User name.
     * @param password The password for Basic authentication.
     * @param id        The reading plan ID.
     * @param factory Factory that performs the requests
     * @return ReadingPlanSubscription
     */
    public static ReadingPlanSubscription subscribeUser(HttpClient factory, String username, String password,
            Integer id) throws ApiException {
        IdParams params = new IdParams(id);

        String url = productionUrl + "/reading_plans/subscribe_user.json";
        try {
            byte[] body = buildQueryString(params).substring(1).getBytes("UTF-8"); // Drop the first ?
            ApiResponse bufferedResponse = factory.postWithAuth(url, body, username, password);
            bufferedResponse.checkStatus();
            JsonObject jsonResponse = new JsonObject(bufferedResponse.toString()).getJsonObject("response");

            if (isSuccessCode(jsonResponse.getInt("code"))) {
                return ReadingPlanSubscription.fromJson(jsonResponse.getJsonObject("data"));
            } else {
                throw parseResponse(jsonResponse);
            }

        } catch (ApiException e) {
            throw e;
        } catch (Throwable e) {
            throw new ApiException(e);
        }
    }

    /**
     * Unsubscribes a user from a reading plan.
     *
     * @param username    User name.
     * @param password The password for Basic authentication.
     * @param id        The reading plan ID.
     * @param factory Factory that performs the requests
     * @return boolean
     */
    public static boolean unsubscribeUser(HttpClient factory, String username, String password, Integer id)
            throws ApiException {

        // Unlike subscribeUser this builds an IdLookup; both bodies come from buildQueryString
        // with the leading "?" dropped.
        IdLookup params = new IdLookup(id);

        String url = productionUrl + "/reading_plans/unsubscribe_user.json";
        try {
            byte[] body = buildQueryString(params).substring(1).getBytes("UTF-8"); // Drop the first ?
            ApiResponse bufferedResponse = factory.postWithAuth(url, body, username, password);
            bufferedResponse.checkStatus();
            JsonObject jsonResponse = new JsonObject(bufferedResponse.toString()).getJsonObject("response");

            if (isSuccessCode(jsonResponse.getInt("code"))) {
                // The response data is ignored; success is reported only as true, and failure
                // always throws.
                return true;
            } else {
                throw parseResponse(jsonResponse);
            }
        } catch (ApiException e) {
            throw e;
        } catch (Throwable e) {
            throw new ApiException(e);
        }
    }

    /**
     * Lists the references of a specific reading plan.
     *
     * @param username          User name.
     * @param password       The password for Basic authentication.
     * @param id              The reading plan ID.
     * @param day             Optional The day of the reading plan.
     * @param recordFactory Factory that performs the requests
     * @return ReadingPlanDetails.
     */
    public static ReadingPlanDetails listReferences
    (HttpClient recordFactory, String username, String password,
            Integer userId, Integer id, Integer day) throws ApiException {
        DayParams query = new DayParams(id, userId, day);

        String url = productionUrl + "/reading_plans/references.json";
        url += buildQueryString(query);
        try {
            ApiResponse bufferedResponse = recordFactory.getWithAuth(url, username, password);
            bufferedResponse.checkStatus();
            JsonObject jsonResponse = new JsonObject(bufferedResponse.toString()).getJsonObject("response");

            if (isSuccessCode(jsonResponse.getInt("code"))) {
                ReadingPlanDetails details = ReadingPlanDetails.fromJson(jsonResponse.getJsonObject("data"));
                // When a day is requested, its number is also passed to setDay on the
                // result.
                if (day != null) {
                    details.setDay(day.intValue());
                }
                return details;
            } else {
                throw parseResponse(jsonResponse);
            }
        } catch (ApiException e) {
            throw e;
        } catch (Throwable e) {
            throw new ApiException(e);
        }
    }

    /**
     * Detailed information about a specific reading plan.
     *
     * @param username          User name.
     * @param password       The password for Basic authentication.
     * @param id              The reading plan ID.
     * @param userId          the user who needs the specific reading plan.
     * @param slug            Optional slug for the reading plan.
     * @param recordFactory Factory that performs the requests
     * @return ReadingPlan.
     */
    public static ReadingPlan viewReadingPlan(HttpClient recordFactory, String username, String
            password, Integer userId, Integer id, String slug) throws ApiException {
        SlugParams query = new SlugParams(id, userId, slug);

        String url = productionUrl + "/reading_plans/view.json";
        url += buildQueryString(query);
        try {
            ApiResponse bufferedResponse = recordFactory.getWithAuth(url, username, password);
            bufferedResponse.checkStatus();
            JsonObject jsonResponse = new JsonObject(bufferedResponse.toString()).getJsonObject("response");

            if (isSuccessCode(jsonResponse.getInt("code"))) {

                return ReadingPlan.fromJson(jsonResponse.getJsonObject("data"));
            } else {
                throw parseResponse(jsonResponse);
            }
        } catch (ApiException e) {
            throw e;
        } catch (Throwable e) {
            throw new ApiException(e);
        }
    }

    /**
     * Updates the reading completion state.
     *
     * @param username     User name.
     * @param password  The password for Basic authentication.
     * @param id         Reading plan ID.
     * @param day The plan day whose references are completed.
     * @param recordFactory  Factory that performs the requests
     * @param references Reference list
     * @return boolean
     */
    public static boolean updateCompletion
    (HttpClient recordFactory, String username, String password, Integer id,
            Integer day, Vector references) throws ApiException {
        ReferencesParams params = new ReferencesParams(id, day, references);

        String url = productionUrl + "/reading_plans/update_completion.json";
        try {
            // The reference vector goes through the same query-string builder as the other fields.
            byte[] body = buildQueryString(params).substring(1).getBytes("UTF-8"); // Drop the first ?
            ApiResponse bufferedResponse = recordFactory.postWithAuth(url, body, username,
                    password);
            bufferedResponse.checkStatus();
            JsonObject jsonResponse = new JsonObject(bufferedResponse.toString()).getJsonObject("response");

            if (isSuccessCode(jsonResponse.getInt("code"))) {
                return true;
            } else {
                throw parseResponse(jsonResponse);
            }
        } catch (ApiException e) {
            throw e;
        } catch (Throwable e) {
            throw new ApiException(e);
        }
    }

    /**
     * Resets a reading plan subscription.
     *
     * @param username            User name.
     * @param password         The password for Basic authentication.
     * @param subscriptionId    ID of the reading plan subscription to reset.
     * @param recordFactory Factory that performs the requests
     * @return ReadingPlanSubscription
     */
    public static ReadingPlanSubscription resetSubscription(HttpClient recordFactory, String username,
            String password, Integer subscriptionId) throws ApiException {
        IdWrapper params = new IdWrapper(subscriptionId);


        String url = productionUrl + "/reading_plans/reset_subscription.json";
        try {
            byte[] body = buildQueryString(params).substring(1).getBytes("UTF-8"); // Drop the first ?
            ApiResponse bufferedResponse = recordFactory.postWithAuth(url, body, username,
                    password);
            bufferedResponse.checkStatus();
            JsonObject jsonResponse = new JsonObject(bufferedResponse.toString()).getJsonObject("response");

            if (isSuccessCode(jsonResponse.getInt("code"))) {
                JsonObject jsonData = jsonResponse.getJsonObject("data");
                ReadingPlanSubscription subscription = ReadingPlanSubscription.fromJson(jsonData);
                // total_days is read from the data with optInt and set separately after parsing
                // the subscription.
                subscription.setSubscriptionTotalDays
                        (JsonFields.optInt(jsonData, "total_days"));
                return subscription;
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
