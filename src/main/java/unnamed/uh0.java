package unnamed;

import java.util.Objects;

/**
 * Field equality of tagged records.
 */
public final class uh0 {
   private uh0() {}

   public static boolean a(double first, double second) {
      return first == second;
   }

   public static boolean b(float first, float second) {
      return first == second;
   }

   public static boolean c(long first, long second) {
      return first == second;
   }

   /**
    * Null-safe; arrays and lists compare by content.
    */
   public static boolean d(Object first, Object second) {
      return Objects.deepEquals(first, second);
   }
}
