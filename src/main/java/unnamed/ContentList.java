/*
 * Keeps verses in insertion order; a JSON array or the stream fills it.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

/**
 * The verses of a passage or search, in order.
 */
public class ContentList implements Streamable {
  private Vector items = new Vector();

  /** One ContentItem per element of a verse item array. */
  public static ContentList fromJson(JsonArray array) {
    // Each element must be an object; items are added in array order, so index i of the list is
    // element i of the array.
    ContentList list = new ContentList();
    for (int i = 0; i < array.size(); i++) {
      ContentItem item = new ContentItem();
      item.loadFromJson(array.getObject(i));
      list.add(item);
    }
    return list;
  }

  public void add(ContentItem item) {
    items.addElement(item);
  }

  public ContentItem get(int index) {
    return (ContentItem) items.elementAt(index);
  }

  public int size() {
    return items.size();
  }

  public void readFrom(DataInputStream in) {
    // Replaces the whole Vector with the one read back, dropping any items added before; get casts
    // each element to ContentItem.
    items = (Vector) Serializer.readObject(in);
  }

  public void writeTo(DataOutputStream out) {
    Serializer.writeObject(items, out);
  }
}
