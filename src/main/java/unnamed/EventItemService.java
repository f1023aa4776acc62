/*
 * Posts poll, question and prayer answers for an event item and fetches poll results. The post
 * methods send the parameter table as a form body, with the leading separator dropped. getBytes
 * takes no argument, so the body is encoded with the platform default charset. Success is decided
 * by the inner response code, checked with isSuccessCode.
 */
package unnamed;

public class EventItemService extends ApiClient {
	public static boolean createPollResponse(HttpClient provider, int eventItemId, String userIdentifier, String response) throws ApiException {
		// The params constructor runs before the try, so a null userIdentifier or response fails
		// in Hashtable.put with a NullPointerException rather than an ApiException.
		PollResponseParams params = new PollResponseParams(eventItemId, userIdentifier, response);

		String url = productionUrl + "/event_items/create_poll_response.json";

		try {
			ApiResponse r = provider.post(url, buildQueryString(params).substring(1).getBytes());
			r.checkStatus();
			JsonObject j = new JsonObject(r.toString()).getObject("response");
			// A failed inner code returns false here, whereas createQaResponse throws the
			// exception parseResponse builds.
			return isSuccessCode(j.getInt("code"));
		}
		catch (ApiException e) {
			throw e;
		}
		catch (Throwable e) {
			throw new ApiException(e);
		}
	}

	public static boolean createQaResponse(HttpClient provider, int eventItemId, String userIdentifier, String response) throws ApiException {
		QaResponseParams params = new QaResponseParams(eventItemId, userIdentifier, response);

		String url = productionUrl + "/event_items/create_qa_response.json";

		try {
			ApiResponse r = provider.post(url, buildQueryString(params).substring(1).getBytes());
			r.checkStatus();
			JsonObject j = new JsonObject(r.toString()).getObject("response");

			if (isSuccessCode(j.getInt("code"))) {
				return true;
			}
			else {
				throw parseResponse(j);
			}
		}
		catch (ApiException e) {
			throw e;
		}
		catch (Throwable e) {
			throw new ApiException(e);
		}
	}

	public static boolean createPrayerResponse(HttpClient provider, int eventItemId, String name, String contactInfo, String prayer) throws ApiException {
		PrayerParams params = new PrayerParams(eventItemId, name, contactInfo, prayer);

		String url = productionUrl + "/event_items/create_prayer_response.json";

		// parseResponse only builds the exception, which is thrown once at the end. Any failure
		// while posting or parsing replaces it with a wrapped ApiException.
		ApiException error;

		try {
			ApiResponse r = provider.post(url, buildQueryString(params).substring(1).getBytes());
			r.toString();
			JsonObject j = new JsonObject(r.toString()).getObject("response");

			if (isSuccessCode(j.getInt("code"))) {
				return true;
			}

			error = parseResponse(j);
		}
		catch (Throwable e) {
			error = new ApiException(e);
		}

		throw error;
	}

	public static PollResult getPollResults(HttpClient provider, int eventItemId) throws ApiException {
		PollResultsParams params = new PollResultsParams(eventItemId);

		String url = productionUrl + "/event_items/view_poll_results.json" + buildQueryString(params);

		try {
			ApiResponse response = provider.get(url);
			response.checkStatus();
			JsonObject r = new JsonObject(response.toString()).getObject("response");

			if (isSuccessCode(r.getInt("code"))) {
				// The result sits two levels down, under data then event_item.
				return PollResult.fromJson(r.getObject("data").getObject("event_item"));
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
