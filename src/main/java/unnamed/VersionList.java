/*
 * Builds the version catalogue from a parsed versions array, keeping the languages apart from the
 * versions so that each distinct language code is stored once. parse fills both vectors in
 * response order. The lookups are linear scans over them, and readFrom and writeTo move the two
 * vectors through Serializer.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

/**
 * The Bible versions the server offers, grouped by language. Data of /bible/versions.json:
 * {"versions":[{"code":"kjv","name":"King James Version","language":{"code":"en","name":"English"}}]}.
 */
public class VersionList implements Streamable {
  /**
   * languages holds one Language per distinct code, in first-appearance order; versions holds
   * every entry of the response, in order.
   */
  private Vector languages = new Vector();
  private Vector versions = new Vector();

  public static VersionList parse(JsonObject data) {
    VersionList list = new VersionList();
    JsonArray array = data.getArray("versions");
    for (int i = 0; i < array.size(); i++) {
      JsonObject json = array.getObject(i);
      JsonObject language = json.getObject("language");
      Book2 version = new Book2();
      version.code = json.getString("code");
      version.name = json.getString("name");
      // Existing Language objects are reused, so two "en" versions share one object and the
      // language list gains only one entry.
      version.language = list.findLanguage(language.getString("code"));
      if (version.language == null) {
        version.language = new Language(language.getString("code"), language.getString("name"));
        list.languages.addElement(version.language);
      }
      list.versions.addElement(version);
    }
    return list;
  }

  private Language findLanguage(String code) {
    for (int i = 0; i < languages.size(); i++) {
      Language language = (Language) languages.elementAt(i);
      if (language.getCode().equals(code)) return language;
    }
    return null;
  }

  /** The languages, in the order they first appear. */
  public Vector getLanguages() {
    return languages;
  }

  /** The versions (Book2) of the given language. */
  public Vector getVersions(Language language) {
    Vector result = new Vector();
    for (int i = 0; i < versions.size(); i++) {
      Book2 version = (Book2) versions.elementAt(i);
      // Matching goes by language code and not by identity, so any Language with the same code
      // selects the same versions.
      if (version.getLanguage().getCode().equals(language.getCode())) result.addElement(version);
    }
    return result;
  }

  /** The version with the given code, or null. */
  public Book2 get(String code) {
    for (int i = 0; i < versions.size(); i++) {
      Book2 version = (Book2) versions.elementAt(i);
      // The first version with the code wins; null is returned when none matches.
      if (version.getCode().equals(code)) return version;
    }
    return null;
  }

  public void readFrom(DataInputStream in) {
    // The read order must match writeTo.
    languages = (Vector) Serializer.readObject(in);
    versions = (Vector) Serializer.readObject(in);
  }

  public void writeTo(DataOutputStream out) {
    Serializer.writeObject(languages, out);
    Serializer.writeObject(versions, out);
  }
}
