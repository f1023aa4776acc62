package unnamed;

/*
 * Represents the results of a search
 */
public class SearchResult
{
  private String request;
  private String suggestion;
  private SearchItems items = new SearchItems();
  private int total;
    
  /**
   * Fields are overwritten, but items are appended to the existing collection, so loading twice
   * accumulates items.
   */
  public void load(JsonObject root)
  {
    setSuggestion(root.getString("suggestion"));
    setRequest(root.getString("request"));
    // Stored separately from getItemCount, which counts only the items actually loaded.
    setTotal(root.getInt("total"));
    
    JsonObject jsonItem;
    SearchItem item;
    JsonArray jsonItems = root.getArray("items");
    for(int ii=0; ii < jsonItems.size(); ii++)
    {
      jsonItem = jsonItems.getObject(ii);
      item = new SearchItem();
      item.loadFromJson(jsonItem);
      items.add(item);
    }
  }
  
  /**
   * Set the request string
   * @param request
   */
  public void setRequest(String request)
  {
    this.request = request;
  }

  /**
   * Gets the items found by the search
   * 
   * @return the search items
   */
  public SearchItems getItems() {
    return items;
  }

  public int getTotal()
  {
    return total;
  }

  public void setTotal(int total)
  {
    this.total = total;
  }

  public int getItemCount()
  {
    return items.getCount();
  }

  /**
   * Set the suggested search string
   * @param suggestion
   */
  public void setSuggestion(String suggestion)
  {
    this.suggestion = suggestion;
  }
}
