package unnamed;

import java.util.Objects;

/**
 * Field equality of tagged records.
 */
public final class TaggedEquality {
   private TaggedEquality() {}

   public static boolean doublesEqual(double first, double second) {
      return first == second;
   }

   public static boolean floatsEqual(float first, float second) {
      return first == second;
   }

   public static boolean longsEqual(long first, long second) {
      return first == second;
   }

   /**
    * Null-safe; arrays and lists compare by content.
    */
   public static boolean objectsEqual(Object first, Object second) {
      return Objects.deepEquals(first, second);
   }
}
