package unnamed;

public class BibleApi extends BibleService
{
  public static String FORMAT_HTML = "html";
  public static String FORMAT_TEXT = "text";
  public static String FORMAT_HTML_BASIC = "html_basic";
  
  /**
   * This method uses the synchronous version of the api call. It returns a 
   * {@link Passage} object parsed from the server's json response.
   *  
   * @param factory the {@link HttpClient} used to make the request
   * @param versionId the database id for a version
   * @param passageId the reference to retrieve, e.g. "Jhn.3.16"
   * @param format the format the server should deliver
   * @return a {@link Passage} that contains verses, the query arguments, and
   *         additional metadata
   * @throws ApiException occurs when there is a server, http or other error
   */
  public static Passage fetchChapter(HttpClient factory, String versionId, 
    String passageId, String format) throws ApiException
  {
    // Null arguments are left out of the query rather than sent empty.
    RequestParams args = new RequestParams(
      versionId, passageId, format);
    String req = new StringBuffer().append(ApiClient.productionUrl).
      append("/bible/chapter.json").append(buildQueryString(args)).toString();
    try
    {
      ApiResponse response = factory.get(req);
      response.checkStatus();
      Passage pass = Passage.fromResponse(response.toString());
      pass.setSource(versionId);
      return pass;
    }
    catch(ApiException e)
    {
      // ApiException subtypes pass through unchanged so callers keep their type and code; any
      // other failure, runtime errors included, is wrapped with it as root cause.
      throw e;
    }
    catch(Throwable t)
    {
      throw new ApiException(t);
    }    
  }
  
  /**
   * Fetches the list of versions available at the server.
   * 
   * @param factory the {@link HttpClient} to use
   * @return the available versions
   * @throws ApiException occurs when there is a server, http or other error
   */
  public static VersionList fetchVersions(HttpClient factory)
    throws ApiException
  {
    String req = new StringBuffer().append(ApiClient.productionUrl).
    append("/bible/versions.json?type=all").toString();
    try
    {
      ApiResponse response = factory.get(req);
      response.checkStatus();
      JsonObject jsOuter = new JsonObject(response.toString());
      JsonObject resp = jsOuter.getObject("response");
      // Besides the outer status check, the body's own response code decides between parsing data
      // and throwing.
      if(isSuccessCode(resp.getInt("code")))
      {
        return VersionList.parse(resp.getObject("data"));
      }
      // A failure code becomes an exception thrown inside the try, so it goes through the same
      // handlers below.
      throw parseResponse(resp);
    }
    catch(ApiException e)
    {
      throw e;
    }
    catch(Throwable e)
    {
      throw new ApiException(e);
    }
  }
}
