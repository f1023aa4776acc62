/*
 * Holder tagged with the value "upgrade" that maps locale keys to Article objects and records an
 * upgrade version, both parsed from JSON by fromJson.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;

public class UpgradeInfo extends Holder {
  String upgradeVersion;

  Hashtable articles = new Hashtable();

  protected UpgradeInfo() {
    setValue("upgrade");
  }

  public static UpgradeInfo fromJson(JsonObject json) {
    UpgradeInfo info = new UpgradeInfo();

    // Each key of the content object becomes a locale entry; a JsonException stops parsing and
    // returns what was filled so far, so upgradeVersion may stay null.
    try {
      JsonObject content = json.getObject("content");
      Enumeration e = content.keys();
      while(e.hasMoreElements()) {
        String key = (String) e.nextElement();
        info.putArticle(key, Article.fromJson(content.getObject(key)));
      }

      info.setUpgradeVersion(json.getString("upgradeversion"));
    } catch (JsonException e) {
      e.printStackTrace();
    }
    return info;
  }

  public void putArticle(String locale, Article article) {
    articles.put(locale, article);
  }

  public Article getArticle(String locale) {
    Article a = (Article)articles.get(locale);
    // Falls back to the "default" entry; returns null if neither exists.
    if (a == null) {
      a = (Article)articles.get("default");
    }
    return a;
  }

  public String getUpgradeVersion() {
    return upgradeVersion;
  }

  public void setUpgradeVersion(String upgradeVersion) {
    this.upgradeVersion = upgradeVersion;
  }
}
