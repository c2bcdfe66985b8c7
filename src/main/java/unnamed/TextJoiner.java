package unnamed;

public final class TextJoiner {
   private TextJoiner() {}

   /**
    * The builder's text followed by first and second.
    */
   public static String join(StringBuilder sb, String first, String second) {
      return sb.append(first).append(second).toString();
   }
}
