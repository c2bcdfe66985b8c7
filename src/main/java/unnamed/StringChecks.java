package unnamed;

public final class StringChecks {
   private StringChecks() {}

   /**
    * True for null, empty or whitespace-only text.
    */
   public static boolean isBlank(String text) {
      return text == null || Strings.isBlank(text);
   }
}
