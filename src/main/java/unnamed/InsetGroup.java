/*
 * Widget that stacks child widgets in the same area, shrinking each by its own inset, and forwards
 * update and lifecycle calls to every child. All loops walk the array from the last index down to
 * 0, so child 0 is painted last and lands on top. The insets array is optional; when present it is
 * indexed in parallel with children. readFrom and writeTo persist both arrays with a presence flag
 * and length.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

public class InsetGroup extends Widget {
  private Widget[] children;
  protected Insets[] insets;

  public InsetGroup(Widget[] children, Insets[] insets) {
    this.children = children;
    this.insets = insets;
  }

  public void paint(int x, int y, int w, int h, Graphics g) {
    int padding = 0;
    Insets[] chainedInsets = insets;
    Widget[] nestedComponents = children;
    int count = nestedComponents.length;
    while (--count >= 0) {
      Widget child = nestedComponents[count];
      // Padding comes from the inset resolved against the width and is applied on all four sides:
      // with w=100, h=60 and padding 10 the child gets x+10, y+10 and 80 by 40. With no insets,
      // padding stays 0.
      if (chainedInsets != null) {
        Insets inset = chainedInsets[count];
        padding = inset.resolve(w);
      }
      child.paint(x + padding, y + padding, w - padding * 2, h - padding * 2, g);
    }
  }

  public void update(CanvasScreen alert, Input input, long timeNs, Context ctx) {
    Widget[] nestedComponents = children;
    int count = nestedComponents.length;
    while (--count >= 0) {
      Widget child = nestedComponents[count];
      child.update(alert, input, timeNs, ctx);
    }
  }

  public void onReset() {
    Widget[] nestedComponents = children;
    int count = nestedComponents.length;
    while (--count >= 0) {
      Widget child = nestedComponents[count];
      child.onReset();
    }
  }

  public void onHide() {
    Widget[] nestedComponents = children;
    int count = nestedComponents.length;
    while (--count >= 0) {
      Widget child = nestedComponents[count];
      child.onHide();
    }
  }

  public void onShow() {
    Widget[] nestedComponents = children;
    int count = nestedComponents.length;
    while (--count >= 0) {
      Widget child = nestedComponents[count];
      child.onShow();
    }
  }

  public InsetGroup() {
  }

  /**
   * Must read in the same order writeTo writes: children first, then insets.
   */
  public void readFrom(DataInputStream input) throws IOException {
    super.readFrom(input);
    if (input.readBoolean()) {
      int n = input.readInt();
      children = new unnamed.Widget[n];
      for (int i = 0; i < n; i++) {
        children[i] = (unnamed.Widget) Serializer.readObject(input);
      }
    }
    if (input.readBoolean()) {
      int n = input.readInt();
      insets = new unnamed.Insets[n];
      for (int i = 0; i < n; i++) {
        insets[i] = (unnamed.Insets) Serializer.readObject(input);
      }
    }
  }

  public void writeTo(DataOutputStream output) throws IOException {
    super.writeTo(output);
    if (children != null) {
      output.writeBoolean(true);
      int n = children.length;
      output.writeInt(n);
      for (int i = 0; i < n; i++) {
        Serializer.writeObject(children[i], output);
      }
    } else {
      output.writeBoolean(false);
    }
    if (insets != null) {
      output.writeBoolean(true);
      int n = insets.length;
      output.writeInt(n);
      for (int i = 0; i < n; i++) {
        Serializer.writeObject(insets[i], output);
      }
    } else {
      output.writeBoolean(false);
    }
  }

}
