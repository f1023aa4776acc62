/*
 * Reads Bible books, verses and search results from the API. Each method builds a parameter table
 * and appends it as a query string to productionUrl. It then sends a GET through the given
 * HttpClient, runs checkStatus and parses the JSON response object. ApiExceptions pass through as
 * thrown, while any other failure is wrapped in a new ApiException.
 */
package unnamed;

public class BibleService extends ApiClient {
	public static ItemCatalog getBooks(HttpClient provider, String version) throws ApiException {
		VersionParams params = new VersionParams(version);

		String url = productionUrl + "/bible/books.json" + buildQueryString(params);

		try {
			ApiResponse response = provider.get(url);
			response.checkStatus();
			// No inner code test here: the whole body, envelope included, goes to
			// ItemCatalog.parse.
			return ItemCatalog.parse(response.toString());
		}
		catch (ApiException e) {
			throw e;
		}
		catch (Throwable e) {
			throw new ApiException(e);
		}
	}

	public static ContentList getVerse(HttpClient provider, String version, String reference) throws ApiException {
		VerseParams params = new VerseParams(version, reference);

		String url = productionUrl + "/bible/verse.json" + buildQueryString(params);

		try {
			ApiResponse response = provider.get(url);
			response.checkStatus();
			JsonObject r = new JsonObject(response.toString()).getObject("response");

			if (isSuccessCode(r.getInt("code"))) {
				return ContentList.fromJson(r.getObject("data").getArray("items"));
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

	public static SearchResult search(HttpClient provider, String query, Book2 version, Integer page) throws ApiException {
		SearchParams params = new SearchParams(query, version, page);

		String url = productionUrl + "/bible/search.json" + buildQueryString(params);

		// Parse failures are wrapped inside parseSearchResponse; ApiExceptions pass through unchanged.
		try {
			ApiResponse response = provider.get(url);
			response.checkStatus();
			return parseSearchResponse(response.toString());
		}
		catch (ApiException e) {
			throw e;
		}
		catch (Throwable e) {
			throw new ApiException(e);
		}
	}

	/**
	 * parseResponse returns the exception for a failed code rather than throwing it, and it is
	 * thrown once at the end. Any failure while parsing, including one inside parseResponse,
	 * becomes a wrapped ApiException instead.
	 */
	protected static SearchResult parseSearchResponse(String json) throws ApiException {
		ApiException error;

		try {
			JsonObject r = new JsonObject(json).getObject("response");

			if (isSuccessCode(r.getInt("code"))) {
				SearchResult s = new SearchResult();
				s.load(r.getObject("data"));
				return s;
			}

			error = parseResponse(r);
		}
		catch (Throwable e) {
			error = new ApiException(e);
		}

		throw error;
	}
}
