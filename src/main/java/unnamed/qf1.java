package unnamed;

/**
 * Text helpers. The trailing int of u0 and t0 is the mask of defaulted arguments: bit 1 the start
 * index (then 0), bit 2 ignoreCase (always false here).
 */
public final class qf1 {
   private qf1() {}

   public static CharSequence I0(String text) {
      return Strings.trim(text);
   }

   public static boolean w0(CharSequence text) {
      return Strings.isBlank(text);
   }

   public static int u0(CharSequence text, String part, int startIndex, int mask) {
      return text.toString().indexOf(part, (mask & 2) != 0 ? 0 : startIndex);
   }

   public static int t0(CharSequence text, char c, int startIndex, int mask) {
      return text.toString().indexOf(c, (mask & 2) != 0 ? 0 : startIndex);
   }
}
