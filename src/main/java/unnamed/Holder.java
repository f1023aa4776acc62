/*
 * Base class holding one string value, set through setValue.
 */
package unnamed;

public class Holder {
  String value;

  public void setValue(String value) {
    this.value = value;
  }
}
