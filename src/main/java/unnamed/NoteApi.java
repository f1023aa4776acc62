package unnamed;

import java.util.Hashtable;

/**
 * Client for the note API.
 * <p/>
 * All methods execute synchronous requests and should be invoked from a background thread when called from the UI
 * thread.
 *
 */
public class NoteApi extends ApiClient {

    /**
     * Lists notes, optionally filtered by reference ID.
     *
     * @param username      User name.
     * @param password   The password for Basic authentication.
     * @param userId      Optional user ID.
     * @param reference   Optional reference ID to filter notes by.
     * @param page        Optional page number to fetch.
     * @param userStatus  Optional status to filter by.
     * @param recordFactory Factory that performs the requests
     * @return NoteCollection.
     */
    public static NoteCollection listNotes(HttpClient recordFactory, String username, String password, Integer userId,
                                    String reference, Integer page, String userStatus) throws ApiException {
        // Only the non-null filters become query keys, so an empty query asks for the unfiltered
        // first page.
        NoteQuery query = new NoteQuery(userId, reference, page, userStatus);
        return requestNotes(recordFactory, username, password, query);
    }
    
    /**
     * Lists notes, optionally filtered by a list of reference IDs.
     *
     * @param username      User name.
     * @param password   The password for Basic authentication.
     * @param userId      Optional user ID.
     * @param refs        Optional ReferenceList to filter by.
     * @param page        Optional page number to fetch.
     * @param userStatus  Optional status to filter by.
     * @param recordFactory Factory that performs the requests
     * @return NoteCollection.
     */
     public static NoteCollection listNotesByReference(HttpClient recordFactory, String username, String password,
         Integer userId, ReferenceList refs, Integer page, String userStatus) throws ApiException {
         
         // A null list sends no reference filter at all; the joined IDs travel as one comma-free
         // string produced by joinedIds.
         String idsParam = (refs == null) ? null : refs.joinedIds();
         return listNotes(recordFactory, username, password, userId, idsParam, page, userStatus);
     }
     
    /**
     * Lists notes for a user at a given reference.
     * 
     * @param userId      Optional user ID.
     * @param refs        Optional ReferenceList to filter by.
     * @param page        Optional page number to fetch.
     * @param recordFactory Factory that performs the requests
     * @return NoteCollection.
     */
     public static NoteCollection listNotesForReference(HttpClient recordFactory, Integer userId,
         ReferenceList refs, Integer page) throws ApiException {
         
         // Passing null name and password sends the request without user credentials, and no status
         // filter is applied.
         return listNotesByReference(recordFactory, null, null, userId, refs, page, null);
     }
    
    /**
     * Shared GET path for the note listings; the query table is turned into the URL's query
     * string.
     */
    private static NoteCollection requestNotes(HttpClient recordFactory, String username, String password, Hashtable query)
            throws ApiException {
        String url = productionUrl + "/notes/items.json";
        url += buildQueryString(query);
        try {
            // The response must pass the HTTP status check before its body is parsed as JSON.
            ApiResponse bufferedResponse = recordFactory.getWithAuth(url, username, password);
            bufferedResponse.checkStatus();
            JsonObject jsonResponse = new JsonObject(bufferedResponse.toString()).getJsonObject("response");

			// The JSON body carries its own code, so an HTTP success can still be an API error.
			if (isSuccessCode(jsonResponse.getInt("code"))) {
                return NoteCollection.fromJson(jsonResponse.getJsonObject("data"));
            } else {
                // parseResponse builds the exception from the error body; it is thrown here so
                // callers see an ApiException.
                throw parseResponse(jsonResponse);
            }
        } catch (ApiException e) {
            // Rethrown unchanged so it is not wrapped a second time by the catch below.
            throw e;
        } catch (Throwable e) {
            // Any other failure, including JSON parsing and encoding errors, is wrapped so callers
            // handle one exception type.
            throw new ApiException(e);
        }
    }

    /**
     * Creates a new note.
     * @param recordFactory Factory that performs the requests
     * @param username string user name
     * @param password string user password
     * @param note Note object
     * @param shareConnections Share connections
     * @return Note
     */
    public static Note createNote(HttpClient recordFactory, String username, String password, Note note,
            String shareConnections) throws ApiException {
        NoteCreateParams params = new NoteCreateParams(note, shareConnections);
        String url = productionUrl + "/notes/create.json";
        try {
            // The form body reuses the query string builder, whose output starts with "?", so the
            // first character is removed before encoding.
            byte[] body = buildQueryString(params).substring(1).getBytes("UTF-8"); // Drop the first ?
            ApiResponse bufferedResponse = recordFactory.postWithAuth(url, body, username,
                password);
            bufferedResponse.checkStatus();
            JsonObject jsonResponse = new JsonObject(bufferedResponse.toString()).getJsonObject("response");

			if (isSuccessCode(jsonResponse.getInt("code"))) {
                return Note.fromJson(jsonResponse.getJsonObject("data"));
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
     * Updates an existing note.
     * @param recordFactory Factory that performs the requests
     * @param username string user name
     * @param password string user password
     * @param note Note object
     * @param shareConnections  Share connections
     * @return Note
     */
    public static Note updateNote(HttpClient recordFactory, String username, String password, Note note, String shareConnections)
            throws ApiException {
        // The update params include the note id, which is what separates this request from a
        // create.
        NoteUpdateParams params = new NoteUpdateParams(note, shareConnections);
        String url = productionUrl + "/notes/update.json";
        try {
            byte[] body = buildQueryString(params).substring(1).getBytes("UTF-8"); // Drop the first ?
        ApiResponse bufferedResponse = recordFactory.postWithAuth(url, body, username,
                password);
            bufferedResponse.checkStatus();
            JsonObject jsonResponse = new JsonObject(bufferedResponse.toString()).getJsonObject("response");

            if (isSuccessCode(jsonResponse.getInt("code"))) {
                return Note.fromJson(jsonResponse.getJsonObject("data"));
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
     * Deletes a note.
     * @param recordFactory Factory that performs the requests
     * @param username string user name
     * @param password string user password
     * @param id Note id
     * @return boolean
     */
    public static boolean deleteNote(HttpClient recordFactory, String username, String password, long id)
            throws ApiException {
        // The body is a single form field, for example "id=42".
        return requestSuccess(recordFactory, username, password, "/notes/delete.json", "id=" + id);
    }

    /**
     * Returns false rather than throwing when the API reports a non-success code.
     */
    private static boolean requestSuccess(HttpClient recordFactory, String username, String password,
            String path, String body) throws ApiException {
            String url = productionUrl + path;
        try {
        ApiResponse bufferedResponse = recordFactory.postWithAuth(url,
                body.getBytes(), username, password);
            bufferedResponse.checkStatus();
            JsonObject jsonResponse = new JsonObject(bufferedResponse.toString()).getJsonObject("response");

            // A failure code in the body becomes false here, not an exception.
            return isSuccessCode(jsonResponse.getInt("code"));
        } catch (ApiException e) {
            throw e;
        } catch (Throwable e) {
            throw new ApiException(e);
        }
    }
}
