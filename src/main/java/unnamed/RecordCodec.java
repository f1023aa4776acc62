/*
 * Converts a value to bytes by writing it through Serializer into an in-memory stream, and reads a
 * value back from such bytes the same way.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Turns a value into record bytes and back with the Serializer.
 */
public final class RecordCodec {

   private RecordCodec() {
   }

   public static byte[] encode(Object value) {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      Serializer.writeObject(value, new DataOutputStream(bytes));
      return bytes.toByteArray();
   }

   public static Object decode(byte[] data) {
      return Serializer.readObject(new DataInputStream(new ByteArrayInputStream(data)));
   }
}
