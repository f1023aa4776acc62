package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the gzip stream library the phone build used (outside code); decompression is
 * handed on to java.util.zip, which the emulator's Java runtime provides.
 */
public class GzipInputStream extends GZIPInputStream {
  /**
   * @param bufferSize read buffer size (at least 512 is used)
   * @param ignored a library option the stand-in does not need
   */
  public GzipInputStream(InputStream in, int bufferSize, boolean ignored) throws IOException {
    super(in, Math.max(bufferSize, 512));
  }
}
