/*
 * Holds four strings of a linked account and streams them through Serializer in one fixed order:
 * user id, screen name, token, token secret.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * The Twitter account linked to a user (the "twitter" block of the user JSON).
 */
public class TwitterAuth implements Streamable {
  public String userId;
  public String screenName;
  public String oauthToken;
  public String oauthTokenSecret;

  /**
   * The reads must follow writeTo's order exactly, because the stream has no field names; swapping
   * two lines in either method would shift every later field.
   */
  public void readFrom(DataInputStream in) {
    userId = (String) Serializer.readObject(in);
    screenName = (String) Serializer.readObject(in);
    oauthToken = (String) Serializer.readObject(in);
    oauthTokenSecret = (String) Serializer.readObject(in);
  }

  public void writeTo(DataOutputStream out) {
    Serializer.writeObject(userId, out);
    Serializer.writeObject(screenName, out);
    Serializer.writeObject(oauthToken, out);
    Serializer.writeObject(oauthTokenSecret, out);
  }
}
