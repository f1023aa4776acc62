/*
 * Describes one Bible version that parse builds from a JSON object and that readFrom and writeTo
 * stream in a fixed field order; toString gives its name.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

public class Version implements Streamable {

   private int number;
   private String abbreviation;
   private String name;
   private int chapterCount;
   /**
    * Verse counts as Integer objects, filled in order from the JSON verses array.
    */
   private Vector verseCounts = new Vector();
   private boolean audio;

   public String toString() {

      return this.name;
   }

   public void setNumber(int number) {

      this.number = number;
   }

   public String getAbbreviation() {
      return abbreviation;
   }

   public void setAbbreviation(String abbreviation) {

      this.abbreviation = abbreviation;
   }

   public String getName() {

      return this.name;
   }

   public void setName(String name) {

      this.name = name;
   }

   public int getChapterCount() {
      return chapterCount;
   }

   public void setChapterCount(int chapterCount) {
      this.chapterCount = chapterCount;
   }

   public void setAudio(boolean audio) {

      this.audio = audio;
   }

   /**
    * Reads the keys osis, chapters, human, number and audio, then copies each element of the
    * verses array as an Integer, so an array of 31 and 25 gives verseCounts of two elements in
    * that order.
    */
   public static Version parse(JsonObject t) {
      Version v = new Version();
      v.setAbbreviation(t.getString("osis"));
      v.setChapterCount(t.getInt("chapters"));
      v.setName(t.getString("human"));
      v.setNumber(t.getInt("number"));
      v.setAudio(t.getBoolean("audio"));

      JsonArray arr = t.getArray("verses");
      int n = arr.size();
      for (int i = 0; i < n; i++)
         v.verseCounts.addElement(new Integer(arr.getInt(i)));

      return v;
   }

   public void readFrom(DataInputStream stream) throws IOException {

      // The field order must match writeTo exactly: abbreviation, audio, chapterCount, name,
      // number, verseCounts, with the strings and the Vector going through Serializer and the rest
      // as raw values.
      abbreviation = (String)Serializer.readObject(stream);
      audio = stream.readBoolean();
      chapterCount = stream.readInt();
      name = (String)Serializer.readObject(stream);
      number = stream.readInt();
      // This replaces the Vector created with the field by whatever Serializer read.
      verseCounts = (Vector)Serializer.readObject(stream);


   }

   public void writeTo(DataOutputStream stream) throws IOException {

      Serializer.writeObject(abbreviation, stream);
      stream.writeBoolean(audio);
      stream.writeInt(chapterCount);
      Serializer.writeObject(name, stream);
      stream.writeInt(number);
      Serializer.writeObject(verseCounts, stream);
   }

}
