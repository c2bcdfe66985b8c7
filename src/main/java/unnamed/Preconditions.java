package unnamed;

public final class Preconditions {
   private Preconditions() {}

   /**
    * Null-safe equality: two nulls are equal.
    */
   public static boolean areEqual(Object first, Object second) {
      return first == null ? second == null : first.equals(second);
   }
}
