package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * A {@link Vector} of {@link Bookmark} items.
 */
public class BookmarkList extends Vector implements Streamable
{
  private int total = 0;
  
  /**
   * Generates a {@link BookmarkList} based on the provided {@link JsonObject}.
   * 
   * @param json the data in json format
   * @return a {@link BookmarkList} based on the provided {@link JsonObject}
   */
  public static BookmarkList fromJson(JsonObject json)
  {
    // An empty list is returned for null input or any parse failure, so callers never receive a
    // partly filled list or a nonzero total from a failed parse.
    BookmarkList empty = new BookmarkList();
    if (json == null) return empty;
    BookmarkList list = new BookmarkList();
    JsonArray jsonBookmarks;
    JsonObject jsonBookmark;
    try
    {
      list.total = json.getInt("total");
      jsonBookmarks = json.getArray("bookmarks");
    }
    catch (JsonException e)
    {
      return empty;
    }
    
    for (int ii=0; ii < jsonBookmarks.size(); ii++)
    {
      try
      {
        jsonBookmark = jsonBookmarks.getObject(ii);
      }
      catch (JsonException e)
      {
        return empty;
      }
      try
      {
        list.addElement(Bookmark.fromJson(jsonBookmark));
      }
      catch (ApiException e)
      {
        return empty;
      }
    }
    
    return list;    
  }
  
  /**
   * Sets the total length of the list
   * 
   * @param total the total bookmarks returned
   */
  public void setTotal(int total)
  {
    this.total = total;
  }
  
  /**
   * Returns the total length of the list
   * 
   * @return the total bookmarks returned
   */
  public int getTotal()
  {
    return total;
  }  
  
  /**
   * Layout is element count, then total, then each element; readFrom reads them in the same order.
   */
  public void writeTo(DataOutputStream out) throws IOException {
    int len = size();
    out.writeInt(len);
    out.writeInt(total);
    for(int  i = 0 ; i<len ; i++) {
      Serializer.writeObject(elementAt(i), out);
    }
  }
  /**
   * Elements read here are appended to whatever the list already holds.
   */
  public void readFrom(DataInputStream in) throws IOException {
    int len = in.readInt();
    total = in.readInt();
    for(int  i = 0 ; i<len ; i++) {
      addElement(Serializer.readObject(in));
    }
  }  
}
