package unnamed;

import java.util.Vector;

public final class Vectors {
  private Vectors() {
  }

  /** A new Vector with the same elements (the elements are not copied). */
  public static Vector copy(Vector v) {
    // Sized to the source, so adding elements never has to grow the copy.
    Vector copy = new Vector(v.size());
    for (int i = 0; i < v.size(); i++) {
      copy.addElement(v.elementAt(i));
    }
    return copy;
  }
}
