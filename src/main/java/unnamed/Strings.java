package unnamed;

public final class Strings {
   private Strings() {}

   /**
    * The text without leading and trailing whitespace (Character.isWhitespace or isSpaceChar).
    */
   public static CharSequence trim(CharSequence text) {
      int start = 0;
      int end = text.length();
      while (start < end && isSpace(text.charAt(start))) {
         start++;
      }
      while (end > start && isSpace(text.charAt(end - 1))) {
         end--;
      }
      return text.subSequence(start, end);
   }

   private static boolean isSpace(char c) {
      return Character.isWhitespace(c) || Character.isSpaceChar(c);
   }

   /**
    * True for empty text or text of whitespace only.
    */
   public static boolean isBlank(CharSequence text) {
      return trim(text).length() == 0;
   }
}
