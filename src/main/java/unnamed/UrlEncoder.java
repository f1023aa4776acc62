/*
 * Percent-encodes text for form bodies by turning it into UTF-8 bytes and mapping each byte on its
 * own.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * Form encoding (application/x-www-form-urlencoded) of UTF-8 text.
 */
public final class UrlEncoder {
  private static final String HEX = "0123456789ABCDEF";

  private UrlEncoder() {
  }

  /** Letters, digits and "-_.*" stay, a space becomes "+", every other byte "%XX" ("+" too). */
  public static String encode(String text) {
    byte[] bytes;
    try {
      bytes = text.getBytes("UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException(e.getMessage());
    }
    StringBuffer encoded = new StringBuffer();
    for (int i = 0; i < bytes.length; i++) {
      // The mask turns the negative bytes of multi-byte UTF-8 sequences into 128..255, so "é"
      // (bytes C3 A9) falls through to the escape branch and becomes "%C3%A9".
      int b = bytes[i] & 0xff;
      if ((b >= 'a' && b <= 'z') || (b >= 'A' && b <= 'Z') || (b >= '0' && b <= '9')
          || b == '-' || b == '_' || b == '.' || b == '*') {
        encoded.append((char) b);
      } else if (b == ' ') {
        encoded.append('+');
      } else {
        // The high nibble comes first, then the low one: byte 43 ("+") gives "%2B".
        encoded.append('%').append(HEX.charAt(b >> 4)).append(HEX.charAt(b & 0xf));
      }
    }
    return encoded.toString();
  }
}
