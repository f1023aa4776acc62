/*
 * Keeps Version items in three views that addItem fills together: insertion order, ascending name
 * order and a lookup by lowercased name. parse builds a catalog from a JSON API response. readFrom
 * and writeTo handle the three views in the same fixed order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Contains a list of items
 */
public class ItemCatalog implements Streamable {
  private Vector items = new Vector();
  private Vector sortedItems = new Vector();
  private Hashtable itemsByName = new Hashtable();

  public void addItem(Version version) {
    items.addElement(version);
    // A second item whose name differs only in case replaces the first in the lookup, while both
    // stay in the two vectors.
    itemsByName.put(version.getName().toLowerCase(), version);
    insertSorted(version);
  }

  private void insertSorted(Version version) {
    for (int i = 0; i < sortedItems.size(); i++) {
      Version item = (Version) sortedItems.elementAt(i);
      // Case-sensitive insertion before the first strictly greater name, so equal names keep their
      // arrival order. With A and C stored, B goes in at index 1.
      if (item.getName().compareTo(version.getName()) > 0) {
        sortedItems.insertElementAt(version, i);
        return;
      }
    }
    sortedItems.addElement(version);
  }

  public Vector getItems() {
    return Vectors.copy(items);
  }

  public Version findByName(String name) {
    if (name == null) return null;
    return (Version) itemsByName.get(name.toLowerCase());
  }

  public static ItemCatalog parse(final String json) throws ApiException {
    ApiException error = null;
    ItemCatalog catalog = new ItemCatalog();
    try {
      JsonObject response = new JsonObject(json).getObject("response");
      int code = response.getInt("code");
      if (ApiClient.isSuccessCode(code)) {
        JsonArray data = response.getArray("data");
        for (int i = 0; i < data.size(); i++) {
          JsonObject itemJson = data.getObject(i);
          Version version = Version.parse(itemJson);
          catalog.addItem(version);
        }
        return catalog;
      } else {
        // The error is assigned before it is thrown, so the catch block rethrows it unchanged. Any
        // other failure, such as malformed JSON, is wrapped in a new ApiException.
        throw error = ApiClient.parseResponse(response);
      }
    } catch (Throwable t) {
      if (error == null) error = new ApiException(t);
      throw error;
    }
  }

  public void readFrom(DataInputStream stream) {
    items = (Vector) Serializer.readObject(stream);
    sortedItems = (Vector) Serializer.readObject(stream);
    itemsByName = (Hashtable) Serializer.readObject(stream);
  }

  public void writeTo(DataOutputStream stream) {
    Serializer.writeObject(items, stream);
    Serializer.writeObject(sortedItems, stream);
    Serializer.writeObject(itemsByName, stream);
  }
}
