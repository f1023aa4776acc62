package unnamed;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Typed reads from a JsonObject. The get... methods need the key (JsonException when it is
 * absent); the optional forms and getObject/getArray give null, optInt 0, for an absent or null
 * value.
 */
public final class JsonFields {
  private JsonFields() {
  }

  /** A JSON null gives null; json.getString throws for an absent key. */
  public static String getString(JsonObject json, String key) {
    // The has check lets an absent key reach json.getString, which throws instead of giving null.
    return (json.has(key) && json.isNull(key)) ? null : json.getString(key);
  }

  public static String getOptionalString(JsonObject json, String key) {
    return json.isNull(key) ? null : json.getString(key);
  }

  public static int getInt(JsonObject json, String key) {
    return json.getInt(key);
  }

  public static int optInt(JsonObject json, String key) {
    // An absent or null value and a real 0 all give 0, so callers cannot tell them apart.
    return json.isNull(key) ? 0 : json.getInt(key);
  }

  public static long getLong(JsonObject json, String key) {
    return json.getLong(key);
  }

  public static float getFloat(JsonObject json, String key) {
    // The double is narrowed to float, so extra precision is lost.
    return (float) json.getDouble(key);
  }

  public static boolean getBoolean(JsonObject json, String key) {
    return json.getBoolean(key);
  }

  /** A text DateParser cannot read throws JsonException too. */
  public static Date getDate(JsonObject json, String key) {
    String text = getString(json, key);
    try {
      return new Date(DateParser.parse(text));
    } catch (RuntimeException e) {
      throw new JsonException("JsonObject[" + key + "] is not a date: " + text);
    }
  }

  /** Also null for an empty text or the text "null". */
  public static Date getOptionalDate(JsonObject json, String key) {
    String text = getOptionalString(json, key);
    if (text == null || text.length() == 0 || text.equals("null")) return null;
    // getDate reads the key again; the text is known to be non-empty here.
    return getDate(json, key);
  }

  public static JsonObject getObject(JsonObject json, String key) {
    return json.isNull(key) ? null : json.getObject(key);
  }

  public static JsonArray getArray(JsonObject json, String key) {
    return json.isNull(key) ? null : json.getArray(key);
  }

  /** Each key mapped to the text of its value. */
  public static Hashtable toHashtable(JsonObject json) {
    Hashtable table = new Hashtable();
    for (Enumeration keys = json.keys(); keys.hasMoreElements();) {
      String key = (String) keys.nextElement();
      // Each value goes through json.getString, not the null-aware getString above.
      table.put(key, json.getString(key));
    }
    return table;
  }
}
