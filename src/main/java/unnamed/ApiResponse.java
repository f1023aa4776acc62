/*
 * Wraps one HTTP reply and maps failed replies to exceptions; services call checkStatus before
 * parsing toString(), which returns the raw body.
 */
package unnamed;

public class ApiResponse {
	int statusCode;
	String message;
	String body;

	public ApiResponse() {
	}

	public ApiResponse(int statusCode, String message, String body) {
		setStatusCode(statusCode);
		setMessage(message);
		setBody(body);
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String toString() {
		return body;
	}

	/**
	 * 503 is tested before the wider >=500 check so it gets ApiFormatException, while 500 or 502
	 * give ApiAuthException.
	 */
	public void checkStatus() throws ApiException {
		if (statusCode == 503) {
			throw new ApiFormatException(message);
		}

		if (statusCode >= 500) {
			throw new ApiAuthException(message);
		}

		try {
			JsonObject r = new JsonObject(body).getObject("response");
			int code = r.getInt("code");
			String data = r.getString("data");

			// Only inner code 403 throws here; other non-success codes pass and are left to the
			// caller's isSuccessCode test.
			if (code == 403) {
				throw new CodedApiException(code, data);
			}
		}
		catch (JsonException e) {
			// the body is not valid JSON
			ApiClient.getLogger().reportBadResponse(body);
			throw new ApiNetworkException(message, e);
		}
	}
}
