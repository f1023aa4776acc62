/*
 * Holds one verse's reference and text, filled either from a JSON object or from a stream.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * One verse of text with its reference: {"reference":{...},"content":"text"}.
 */
public class ContentItem implements Streamable {
  private Reference reference;
  private String text;

  public ContentItem() {
  }

  public ContentItem(Reference reference, String text) {
    this.reference = reference;
    this.text = text;
  }

  public Reference getReference() {
    return reference;
  }

  public String getText() {
    return text;
  }

  /**
   * Overwrites both fields; an item made with the no-argument constructor has both null until this
   * or readFrom runs.
   */
  public void loadFromJson(JsonObject json) {
    reference = Reference.fromJson(json.getObject("reference"));
    text = json.getString("content");
  }

  /** Subclasses extend these two; the order must stay the same on both sides. */
  public void readFields(DataInputStream in) {
    reference = (Reference) Serializer.readObject(in);
    text = (String) Serializer.readObject(in);
  }

  public void writeFields(DataOutputStream out) {
    Serializer.writeObject(reference, out);
    Serializer.writeObject(text, out);
  }

  /**
   * readFrom and writeTo only delegate, so a subclass that extends readFields and writeFields is
   * streamed through them with no further override.
   */
  public void readFrom(DataInputStream in) {
    readFields(in);
  }

  public void writeTo(DataOutputStream out) {
    writeFields(out);
  }
}
