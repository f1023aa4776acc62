/*
 * Fetches one event by id with a GET, runs checkStatus, and builds a LiveEvent from the response
 * data when the inner code is a success.
 */
package unnamed;

public class EventService extends ApiClient {
	public static LiveEvent getEvent(HttpClient provider, int id) throws ApiException {
		EventParams params = new EventParams(id);

		String url = productionUrl + "/events/view.json" + buildQueryString(params);

		try {
			ApiResponse response = provider.get(url);
			response.checkStatus();
			JsonObject r = new JsonObject(response.toString()).getObject("response");

			if (isSuccessCode(r.getInt("code"))) {
				return LiveEvent.fromJson(r.getObject("data"));
			}
			else {
				// Any other inner code becomes the exception parseResponse builds.
				throw parseResponse(r);
			}
		}
		catch (ApiException e) {
			throw e;
		}
		catch (Throwable e) {
			throw new ApiException(e);
		}
	}
}
