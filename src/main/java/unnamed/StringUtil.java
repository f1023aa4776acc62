/*
 * String replacement helper that scans left to right, copying the text between matches into a
 * buffer.
 */
package unnamed;

public class StringUtil
{
    /**
     * Replaces every occurrence of find in text with replacement.
     */
    public static String replace(String text, String find, String replacement)
    {
        StringBuffer out = new StringBuffer();
        int start = 0;
        int index;
        while ((index = text.indexOf(find, start)) != -1)
        {
            out.append(text.substring(start, index)).append(replacement);
            // Skipping past the match leaves inserted text unscanned, so replacing "a" with "aa"
            // in "aa" gives "aaaa".
            start = index + find.length();
        }
        return out.append(text.substring(start)).toString();
    }
}
