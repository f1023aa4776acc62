package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtil {
  private StreamUtil() {
  }

  /** Reads the stream to its end and decodes it as UTF-8. The stream is not closed. */
  public static String readString(InputStream in) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    byte[] buffer = new byte[1024];
    // Reads in chunks until read returns -1, so an empty stream gives "".
    int n;
    while ((n = in.read(buffer)) != -1) {
      bytes.write(buffer, 0, n);
    }
    // Naming the charset can throw UnsupportedEncodingException, which is an IOException and is
    // already declared.
    return new String(bytes.toByteArray(), "UTF-8");
  }
}
