/*
 * Lists, creates and deletes bookmarks through the API. Listing uses a GET with a query string.
 * Create and delete POST the same parameters as a UTF-8 form body, with the user's credentials,
 * via postWithAuth. Every call runs checkStatus first, so HTTP 5xx and inner code 403 surface as
 * exceptions before the JSON data is read.
 */
package unnamed;

public class BookmarkService extends ApiClient {
	public static BookmarkList listBookmarks(HttpClient provider, Integer userId, Integer page) throws ApiException {
		BookmarksListParams params = new BookmarksListParams(userId, page);

		String url = productionUrl + "/bookmarks/items.json" + buildQueryString(params);

		try {
			ApiResponse response = provider.get(url);
			response.checkStatus();
			JsonObject r = new JsonObject(response.toString()).getObject("response");
			int code = r.getInt("code");

			// Checked in order: success codes first, then 404 as an empty list, and any other code
			// becomes the exception parseResponse builds.
			if (isSuccessCode(code)) {
				return BookmarkList.fromJson(r.getObject("data"));
			}
			else if (code == 404) {
				// "no bookmarks exist" result
				return new BookmarkList();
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

	public static BookmarkList createBookmark(HttpClient provider, String username, String password, ReferenceList referenceList, String version) throws ApiException {
		// Sends every reference of the list in one request, joined by joinedIds, and returns the
		// full list the server reports.
		return sendCreateBookmark(provider, username, password, referenceList.joinedIds(), version);
	}

	public static Bookmark createBookmark(HttpClient provider, String username, String password, Reference reference, String version) throws ApiException {
		// Returns only the first bookmark of the reply. An empty list makes elementAt(0) throw
		// ArrayIndexOutOfBoundsException, which is outside any try block and so is not wrapped.
		return (Bookmark) sendCreateBookmark(provider, username, password, reference.getId(), version).elementAt(0);
	}

	/**
	 * The parameters go in the request body, UTF-8 encoded and sent with the user credentials.
	 * substring(1) drops the separator that precedes them when they are appended to a URL.
	 */
	private static BookmarkList sendCreateBookmark(HttpClient provider, String username, String password, String reference, String version) throws ApiException {
		BookmarkCreateParams params = new BookmarkCreateParams(reference, version);

		String url = productionUrl + "/bookmarks/create.json";

		try {
			ApiResponse response = provider.postWithAuth(url, buildQueryString(params).substring(1).getBytes("UTF-8"), username, password);
			response.checkStatus();
			JsonObject r = new JsonObject(response.toString()).getObject("response");
			return BookmarkList.fromJson(r.getObject("data"));
		}
		catch (ApiException e) {
			throw e;
		}
		catch (Throwable e) {
			throw new ApiException(e);
		}
	}

	public static boolean deleteBookmark(HttpClient provider, String username, String password, Long id) throws ApiException {
		// Passes the id as its decimal text, so 42L is sent as the string "42".
		return deleteBookmark(provider, username, password, id.toString());
	}

	public static boolean deleteBookmark(HttpClient provider, String username, String password, String ids) throws ApiException {
		BookmarkDeleteParams params = new BookmarkDeleteParams(ids);

		String url = productionUrl + "/bookmarks/delete.json";

		try {
			ApiResponse response = provider.postWithAuth(url, buildQueryString(params).substring(1).getBytes("UTF-8"), username, password);
			response.checkStatus();
			JsonObject r = new JsonObject(response.toString()).getObject("response");
			// Returns false rather than throwing when the inner code is not a success.
			return isSuccessCode(r.getInt("code"));
		}
		catch (ApiException e) {
			throw e;
		}
		catch (Throwable e) {
			throw new ApiException(e);
		}
	}
}
