package unnamed;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the JSON library's object type (outside code); parsing and typed access are handed
 * on to org.json. getString returns the text of any present value: nested objects and arrays as
 * JSON text, a JSON null as "null".
 */
public class JsonObject {
  private final JSONObject json;

  public JsonObject(String text) {
    try {
      json = new JSONObject(text);
    } catch (JSONException e) {
      throw new JsonException(e.getMessage());
    }
  }

  JsonObject(JSONObject json) {
    this.json = json;
  }

  /** Wraps nested org.json values in this package's types. */
  static Object wrap(Object value) {
    if (value instanceof JSONObject) return new JsonObject((JSONObject) value);
    if (value instanceof JSONArray) return new JsonArray((JSONArray) value);
    return value;
  }

  private Object value(String key) {
    Object value = json.opt(key);
    if (value == null) throw new JsonException("JsonObject[" + key + "] not found.");
    return value;
  }

  public boolean has(String key) {
    return json.has(key);
  }

  /** True when the key is absent or holds a JSON null. */
  public boolean isNull(String key) {
    return json.isNull(key);
  }

  /** The raw value (JsonObject, JsonArray, String, Number, Boolean), or null when absent. */
  public Object get(String key) {
    return wrap(json.opt(key));
  }

  public String getString(String key) {
    return value(key).toString();
  }

  /** defaultValue when the key is absent or holds a JSON null. */
  public String getString(String key, String defaultValue) {
    return json.isNull(key) ? defaultValue : getString(key);
  }

  public int getInt(String key) {
    try {
      return json.getInt(key);
    } catch (JSONException e) {
      throw new JsonException(e.getMessage());
    }
  }

  public long getLong(String key) {
    try {
      return json.getLong(key);
    } catch (JSONException e) {
      throw new JsonException(e.getMessage());
    }
  }

  public double getDouble(String key) {
    try {
      return json.getDouble(key);
    } catch (JSONException e) {
      throw new JsonException(e.getMessage());
    }
  }

  public boolean getBoolean(String key) {
    try {
      return json.getBoolean(key);
    } catch (JSONException e) {
      throw new JsonException(e.getMessage());
    }
  }

  public JsonObject getObject(String key) {
    Object value = get(key);
    if (!(value instanceof JsonObject)) throw new JsonException("JsonObject[" + key + "] is not an object.");
    return (JsonObject) value;
  }

  public JsonObject getJsonObject(String key) {
    return getObject(key);
  }

  public JsonArray getArray(String key) {
    JsonArray array = findJsonArray(key);
    if (array == null) throw new JsonException("JsonObject[" + key + "] is not an array.");
    return array;
  }

  /** The array under the key, or null when it is absent or not an array. */
  public JsonArray findJsonArray(String key) {
    JSONArray array = json.optJSONArray(key);
    return (array == null) ? null : new JsonArray(array);
  }

  public Enumeration keys() {
    Vector keys = new Vector();
    for (Iterator i = json.keys(); i.hasNext();) {
      keys.addElement(i.next());
    }
    return keys.elements();
  }
}
