package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A Bible reference: book code, chapter and verse (verse 0 = the whole chapter), with the book's
 * human name. The API sends it as {"osis":"John.3.16","human":"John 3:16"}.
 */
public class Reference implements Streamable {
  private String code;
  private int chapter;
  private int verse;
  private String bookName;

  public Reference() {
  }

  public Reference(String code, int chapter, String bookName) {
    this.code = code;
    this.chapter = chapter;
    this.bookName = bookName;
  }

  /**
   * Reads "osis" ("Book", "Book.ch" or "Book.ch.vs") and takes the book name from "human" without
   * its chapter and verse part.
   */
  public static Reference fromJson(JsonObject json) {
    String osis = json.getString("osis");
    String human = json.getString("human");
    Reference reference = new Reference();
    // A bare book code, e.g. "John", leaves chapter and verse 0, and the whole human text becomes
    // the book name.
    int dot = osis.indexOf('.');
    if (dot < 0) {
      reference.code = osis;
      reference.bookName = human;
      return reference;
    }
    reference.code = osis.substring(0, dot);
    int dot2 = osis.indexOf('.', dot + 1);
    if (dot2 < 0) {
      // With no verse part, verse stays 0, meaning the whole chapter.
      reference.chapter = Integer.parseInt(osis.substring(dot + 1));
    } else {
      reference.chapter = Integer.parseInt(osis.substring(dot + 1, dot2));
      // A part that is not a number makes parseInt throw NumberFormatException.
      reference.verse = Integer.parseInt(osis.substring(dot2 + 1));
    }
    int space = human.lastIndexOf(' ');
    // The last space is cut, so "1 John 3:16" gives "1 John"; a space at index 0 or none keeps the
    // whole string.
    reference.bookName = (space > 0) ? human.substring(0, space) : human;
    return reference;
  }

  /** The OSIS id the API takes, e.g. "John.3" or "John.3.16". */
  public String getId() {
    // Chapter 0 means the whole book, so only the code is returned.
    if (chapter == 0) return code;
    return code + "." + chapter + ((verse > 0) ? "." + verse : "");
  }

  /** The book code, e.g. "John". */
  public String getCode() {
    return code;
  }

  public String getBookName() {
    return bookName;
  }

  /** e.g. "John 3" or "John 3:16". */
  public String getDisplayName() {
    if (chapter == 0) return bookName;
    return bookName + " " + chapter + ((verse > 0) ? ":" + verse : "");
  }

  public int getChapter() {
    return chapter;
  }

  public int getVerse() {
    return verse;
  }

  public void setVerse(int verse) {
    this.verse = verse;
  }

  public Reference copy() {
    // The constructor leaves verse 0, so it is copied separately.
    Reference copy = new Reference(code, chapter, bookName);
    copy.verse = verse;
    return copy;
  }

  /** Same book and chapter, and the same verse or one of them the whole chapter. */
  public boolean overlaps(Reference other) {
    // Both codes must be non-null. E.g. John.3 overlaps John.3.16, but John.3.16 and John.3.17 do
    // not.
    return code.equals(other.code) && chapter == other.chapter
        && (verse == other.verse || verse == 0 || other.verse == 0);
  }

  /**
   * Field order must match writeTo exactly.
   */
  public void readFrom(DataInputStream in) throws IOException {
    code = (String) Serializer.readObject(in);
    chapter = in.readInt();
    verse = in.readInt();
    bookName = (String) Serializer.readObject(in);
  }

  public void writeTo(DataOutputStream out) throws IOException {
    Serializer.writeObject(code, out);
    out.writeInt(chapter);
    out.writeInt(verse);
    Serializer.writeObject(bookName, out);
  }
}
