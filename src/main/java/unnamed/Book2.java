package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * A Bible version (translation), e.g. code "kjv", with its display name and language. Listed by
 * VersionList; its code is the API's "version" value.
 */
public class Book2 implements Streamable {
  /**
   * The fields are package-private, so other classes in the package can fill them directly.
   */
  String code;
  String name;
  Language language;

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getName() {
    return name;
  }

  public Language getLanguage() {
    return language;
  }

  public void readFrom(DataInputStream in) {
    // Reads in the same order writeTo writes: code, name, language. Changing one order breaks data
    // already stored.
    code = (String) Serializer.readObject(in);
    name = (String) Serializer.readObject(in);
    language = (Language) Serializer.readObject(in);
  }

  public void writeTo(DataOutputStream out) {
    Serializer.writeObject(code, out);
    Serializer.writeObject(name, out);
    Serializer.writeObject(language, out);
  }
}
