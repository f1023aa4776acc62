package unnamed;

/**
 * Contains the details of an individual error from the api server.
 */
public class ApiError
{
  String error; // the text of the message
  String key; // the identifier for the message
  
  /**
   * Leaves both fields null until load is called.
   */
  public ApiError()
  {
    // default constructor
  }
  
  public ApiError(JsonObject json)
  {
    load(json);
  }
  
  /**
   * Loads the error details from an <code>JsonObject</code>.
   * 
   * @param json the data structure
   */
  public void load(JsonObject json)
  {
    // Reads the "error" and "key" entries; json must not be null.
    this.error = json.getString("error");
    this.key = json.getString("key");
  }
  
  /**
   * Gets the error text.
   * 
   * @return the text
   */
  public String getError()
  {
    return this.error;
  }
}
