/*
 * Whitespace trimming, plus blank and number checks on text.
 */
package unnamed;

import java.util.regex.Pattern;

public final class StringSupport {
   private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

   private StringSupport() {
   }

   public static boolean isBlank(CharSequence text) {
      return trim(text).length() == 0;
   }

   /**
    * Trims from both ends by Character.isWhitespace and returns a subSequence; all-whitespace text
    * gives an empty one.
    */
   public static CharSequence trim(CharSequence text) {
      int start = 0;
      int end = text.length();
      while (start < end && Character.isWhitespace(text.charAt(start))) {
         start++;
      }

      while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
         end--;
      }

      return text.subSequence(start, end);
   }

   /**
    * The whole string must match: "12.5" and "-1" pass, while "abc", "+3" and "1e3" fail.
    */
   public static boolean isNumeric(String text) {
      return NUMBER.matcher(text).matches();
   }
}
