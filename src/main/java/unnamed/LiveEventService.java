/*
 * Searches live events by location and returns them built from the data.events array of the reply.
 */
package unnamed;

public class LiveEventService extends ApiClient {
	public static LiveEventCollection searchLiveEvents(HttpClient provider, String location) throws ApiException {
		// Latitude and longitude are passed as null, so only the location and the fixed live and
		// published flags are sent.
		return searchLiveEventsNear(provider, location, null, null);
	}

	/**
	 * Private, with this class's searchLiveEvents as its only caller.
	 */
	private static LiveEventCollection searchLiveEventsNear(HttpClient provider, String location, Double latitude, Double longitude) throws ApiException {
		LiveSearchParams params = new LiveSearchParams(location, latitude, longitude);

		String url = productionUrl + "/live/search.json" + buildQueryString(params);

		try {
			ApiResponse response = provider.get(url);
			response.checkStatus();
			JsonObject r = new JsonObject(response.toString()).getObject("response");

			if (isSuccessCode(r.getInt("code"))) {
				return LiveEventCollection.fromJson(r.getObject("data").getArray("events"));
			}
			else {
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
