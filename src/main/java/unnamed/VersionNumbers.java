package unnamed;

/**
 * Compares dotted version numbers such as "1.0.1.1558".
 */
public class VersionNumbers {

  /**
   * True when upgradeVersion is later than current. Parts are compared as numbers from the left;
   * a missing part or one that is not a number counts as 0.
   */
  public static boolean isNewer(String upgradeVersion, String current) {
    // current must not be null, because part calls indexOf on it.
    if (upgradeVersion == null) {
      return false;
    }
    // The loop ends once both run out of parts, so equal versions are not newer: "1.0" against
    // "1.0.0" gives false, "1.0.10" against "1.0.9" gives true.
    for (int i = 0; ; i++) {
      String a = part(upgradeVersion, i);
      String b = part(current, i);
      if (a == null && b == null) {
        return false;
      }
      int x = number(a);
      int y = number(b);
      if (x != y) {
        return x > y;
      }
    }
  }

  /**
   * The index-th dot-separated part of s, or null past its end.
   */
  private static String part(String s, int index) {
    int start = 0;
    for (int k = 0; k < index; k++) {
      // indexOf gives -1 when no dot is left, which makes start 0.
      start = s.indexOf('.', start) + 1;
      if (start == 0) {
        return null;
      }
    }
    int end = s.indexOf('.', start);
    return s.substring(start, end < 0 ? s.length() : end);
  }

  private static int number(String part) {
    try {
      return part == null ? 0 : Integer.parseInt(part.trim());
    } catch (NumberFormatException e) {
      // An empty part, as after a trailing dot, also counts as 0.
      return 0;
    }
  }
}
