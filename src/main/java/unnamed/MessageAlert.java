package unnamed;

import javax.microedition.lcdui.Image;

/**
 * A message with an optional image (or the icon of its style).
 */
public class MessageAlert extends LinkItem {

   /** Milliseconds before the message would hide itself; every caller keeps it at 0, never. */
   public int timeout;

   public MessageAlert(String text, Image image) {
      this(text, image, null);
   }

   public MessageAlert(String text, Image image, AttributeMap style) {
      super(text, image, style);
   }

   public void setTimeout(int timeout) {
      this.timeout = timeout;
   }

}
