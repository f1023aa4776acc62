package unnamed;

import java.util.Vector;

/*
 * Represents a collection of search items
 */
public class SearchItems
{
  private Vector items = new Vector();
    
  /**
   * Gets a single item with the given index.
   *
   * @param index the location
   * @return the appropriate item
   */
  public SearchItem getItem(int index)
  {
    // A bad index throws ArrayIndexOutOfBoundsException; the cast holds because add accepts only
    // SearchItem.
    return (SearchItem) items.elementAt(index);
  }
  
  /**
   * Gets the number of items contained by this collection
   * @return the number of items
   */
  public int getCount()
  {
    return items.size();
  }  

  /**
   * Add a item to this collection
   * @param item the item to add
   */
  public void add(SearchItem item)
  {
    items.addElement(item);
  }
}
