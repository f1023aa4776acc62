/*
 * getString gives the text of any element, numbers included, while only getObject rewraps nested
 * objects through JsonObject.wrap.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Stand-in for the JSON library's array type (outside code), handed on to org.json. Out-of-range
 * indexes and wrong types throw JsonException.
 */
public class JsonArray {
  private final JSONArray json;

  JsonArray(JSONArray json) {
    this.json = json;
  }

  public int size() {
    return json.length();
  }

  private Object value(int index) {
    try {
      return JsonObject.wrap(json.get(index));
    } catch (JSONException e) {
      throw new JsonException(e.getMessage());
    }
  }

  public JsonObject getObject(int index) {
    Object value = value(index);
    if (!(value instanceof JsonObject)) throw new JsonException("JsonArray[" + index + "] is not an object.");
    return (JsonObject) value;
  }

  public String getString(int index) {
    try {
      return json.get(index).toString();
    } catch (JSONException e) {
      throw new JsonException(e.getMessage());
    }
  }

  public int getInt(int index) {
    try {
      return json.getInt(index);
    } catch (JSONException e) {
      throw new JsonException(e.getMessage());
    }
  }
}
