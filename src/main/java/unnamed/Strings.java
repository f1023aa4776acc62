package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;

/**
 * The texts of the current language, read from a locale file such as "/en.loc": UTF-8, one entry
 * a line as key=text, lines starting with # are comments, "\n" in a text is a line break. Keys are
 * the numbers given to get, F0..F4 for format(int, String) and M0..M4 for format(int, String[]),
 * with {0}, {1}, {2} where the arguments go.
 */
public class Strings {

   /**
    * load replaces the whole table and never changes it in place; volatile lets other threads see
    * the new table.
    */
   private static volatile Hashtable texts = new Hashtable();

   // The splash and Commands read texts before the saved language is loaded.
   static {
      try {
         // If this load fails, the table stays empty and every text reads as "".
         load(LocaleTable.getLocaleFile(Session.detectLocale()));
      } catch (IOException ignored) {
      }
   }

   public static void load(String path) throws IOException {
      InputStream in = Strings.class.getResourceAsStream(path);
      if (in == null) {
         throw new IOException("missing " + path);
      }
      // The entries are collected in a separate table that is assigned only at the end, so a
      // failed read keeps the previous texts.
      Hashtable table = new Hashtable();
      InputStreamReader reader = new InputStreamReader(in, "UTF-8");
      try {
         StringBuffer line = new StringBuffer();
         int c;
         do {
            c = reader.read();
            // -1 also ends the last line, so a file without a final newline keeps its last entry.
            if (c == '\n' || c == -1) {
               String entry = line.toString();
               int eq = entry.indexOf('=');
               // Skips lines without "=", lines starting with "=" and comment lines. The key is
               // trimmed but the text is not. A repeated key keeps its last value.
               if (eq > 0 && !entry.startsWith("#")) {
                  table.put(entry.substring(0, eq).trim(), StringUtil.replace(entry.substring(eq + 1), "\\n", "\n"));
               }
               line.setLength(0);
            } else if (c != '\r' && c != 0xFEFF) {
               line.append((char) c);
            }
         } while (c != -1);
      } finally {
         reader.close();
      }
      texts = table;
   }

   private static String text(String key) {
      String s = (String) texts.get(key);
      // An unknown key reads as "" rather than null.
      return (s == null) ? "" : s;
   }

   public static String get(int index) {
      return text(String.valueOf(index));
   }

   public static String getString(int index) {
      return get(index);
   }

   public static String getString(int index, String arg) {
      return format(index, arg);
   }

   public static String getString(Date date) {
      return formatDate(date);
   }

   public static String format(int index, String arg) {
      return StringUtil.replace(text("F" + index), "{0}", arg);
   }

   public static String format(int index, String[] args) {
      String s = text("M" + index);
      // Arguments are replaced in order, so a "{1}" inside the first argument is replaced too.
      for (int i = 0; i < args.length; i++) {
         s = StringUtil.replace(s, "{" + i + "}", args[i]);
      }
      return s;
   }

   /**
    * As yyyy-MM-dd; no date gives "".
    */
   public static String formatDate(Date date) {
      if (date == null) {
         return "";
      }
      Calendar cal = Calendar.getInstance();
      cal.setTime(date);
      // Calendar months count from 0, and the default time zone decides the day; March 4 2011
      // gives "2011-03-04".
      int month = cal.get(Calendar.MONTH) + 1;
      int day = cal.get(Calendar.DAY_OF_MONTH);
      return cal.get(Calendar.YEAR) + (month < 10 ? "-0" : "-") + month + (day < 10 ? "-0" : "-") + day;
   }

}
