package unnamed;

/**
 * Sends an HTTP GET or POST (form data), with or without a user name and password, and gives
 * back the ApiResponse.
 */
public interface HttpClient {

    public ApiResponse get(String _url);

    /**
     * _data is the form body.
     */
    public ApiResponse post(String _url, byte[] _data);

    public ApiResponse getWithAuth(String _url, String _username, String _password);

    public ApiResponse postWithAuth(String _url, byte[] _data, String _username, String _password);
}
