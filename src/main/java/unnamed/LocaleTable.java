/*
 * Holds one row per supported locale and looks rows up by locale code. Each getter returns one
 * column for a code. It falls back to the "en" row when the code is unknown or that column is
 * null. getLocaleFile builds a resource path from the code alone, without checking the table.
 */
package unnamed;

public class LocaleTable {

  /**
   * Columns: 0 is the display name (matched by LanguageScreen), 1 is the locale code (matched by
   * findLocale), and 2, 3 and 4 are the forgot, resend and support URLs.
   */
  public static final String[][] LOCALES = {
    { "English", "en", "http://m.bibleapp.example/forgot", "http://m.bibleapp.example/resend", "http://support.bibleapp.example/java" },
    { "Espanol", "es", "http://es.m.bibleapp.example/forgot", "http://es.m.bibleapp.example/resend", "http://support.bibleapp.example/java-es/?lang=es" },
    { "\ud55c\uad6d\uc758", "ko", "http://ko.m.bibleapp.example/forgot", "http://ko.m.bibleapp.example/resend", "http://support.bibleapp.example/java-ko/?lang=ko" },
    { "Py\u0441\u0441\u043a\u0438\u0439", "ru", "http://ru.m.bibleapp.example/forgot", "http://ru.m.bibleapp.example/resend", "http://support.bibleapp.example/java-ru/?lang=ru" },
    { "\u7b80\u4f53\u4e2d\u6587", "zh_CN", "http://zh-cn.m.bibleapp.example/forgot", "http://zh-cn.m.bibleapp.example/resend", "http://support.bibleapp.example/java-hans/?lang=zh-hans" },
    { "\u7e41\u9ad4\u4e2d\u6587", "zh_TW", "http://zh-tw.m.bibleapp.example/forgot", "http://zh-tw.m.bibleapp.example/resend", "http://support.bibleapp.example/java-hant/?lang=zh-hant" }
  };

  /**
   * Returns the table's own row array rather than a copy, so a caller that writes into it changes
   * the shared table. Returns null when no code matches, which includes a null argument, because
   * String.equals(null) is false.
   */
  public static final String[] findLocale(String localeCode) {
    for (int i = 0; i < LOCALES.length; i++) {
      String[] locale = LOCALES[i];
      if (locale[1].equals(localeCode)) {
        return locale;
      }
    }

    return null;
  }

  public static String getForgotUrl(String localeCode) {
    // An unknown code or a null entry falls back to "en".
    String[] locale = findLocale(localeCode);
    if (locale == null || locale[2] == null) {
      locale = findLocale("en");
    }

    return locale[2];
  }

  /**
   * Uses the same fallback as getForgotUrl, applied to column 3.
   */
  public static String getResendUrl(String localeCode) {
    String[] locale = findLocale(localeCode);
    if (locale == null || locale[3] == null) {
      locale = findLocale("en");
    }

    return locale[3];
  }

  /**
   * Uses the same fallback as getForgotUrl, applied to column 4.
   */
  public static String getSupportUrl(String localeCode) {
    String[] locale = findLocale(localeCode);
    if (locale == null || locale[4] == null) {
      locale = findLocale("en");
    }

    return locale[4];
  }

  /**
   * For example, "zh_TW" gives "/zh_TW.loc"; a null code gives "/null.loc".
   */
  public static String getLocaleFile(String localeCode) {
    StringBuffer buffer = new StringBuffer();
    buffer.append("/").append(localeCode).append(".loc");

    return buffer.toString();
  }

}
