/*
 * Packs each group of three bytes into a 24-bit number and writes it as four 6-bit alphabet
 * indexes; a last group of one or two bytes writes '=' for each absent byte.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * Base64 (RFC 4648, with padding) of UTF-8 text, as HTTP Basic authorization needs it.
 */
public final class Base64 {
  private static final String ALPHABET =
      "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

  private Base64() {
  }

  public static String encode(String text) throws UnsupportedEncodingException {
    byte[] bytes = text.getBytes("UTF-8");
    StringBuffer encoded = new StringBuffer();
    for (int i = 0; i < bytes.length; i += 3) {
      int n = (bytes[i] & 0xff) << 16;
      if (i + 1 < bytes.length) n |= (bytes[i + 1] & 0xff) << 8;
      if (i + 2 < bytes.length) n |= bytes[i + 2] & 0xff;
      encoded.append(ALPHABET.charAt((n >> 18) & 63)).append(ALPHABET.charAt((n >> 12) & 63));
      // For "Ma" (0x4D 0x61), n is 0x4D6100 and gives indexes 19, 22, 4, so the result is "TWE=".
      encoded.append((i + 1 < bytes.length) ? ALPHABET.charAt((n >> 6) & 63) : '=');
      encoded.append((i + 2 < bytes.length) ? ALPHABET.charAt(n & 63) : '=');
    }
    return encoded.toString();
  }
}
