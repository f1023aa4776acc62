/*
 * Plain data holder for an article's teaser, text and link, filled from a JSON object by fromJson.
 */
package unnamed;

public class Article {
  String teaser;
  String text;
  String link;

  public String getTeaser() {
    return teaser;
  }

  public void setTeaser(String teaser) {
    this.teaser = teaser;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public String getLink() {
    return link;
  }

  public void setLink(String link) {
    this.link = link;
  }

  public static Article fromJson(JsonObject json) {
    Article article = new Article();
    // A JsonException stops the remaining setters, so fields after the failing key stay null and a
    // partly filled article is still returned.
    try {
      article.setTeaser(json.getString("teaser"));
      article.setText(json.getString("text"));
      article.setLink(json.getString("link"));
    } catch (JsonException e) {
      e.printStackTrace();
    }
    return article;
  }
}
