package unnamed;

public final class Preconditions {
   private Preconditions() {}

   /**
    * Null-safe equality: two nulls are equal.
    */
   public static boolean areEqual(Object first, Object second) {
      return first == null ? second == null : first.equals(second);
   }

   /**
    * Throws: the named late-set property was read before it was set.
    */
   public static void throwUninitialized(String name) {
      throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
   }

   public static void checkArgument(boolean expression) {
      if (!expression) {
         throw new IllegalArgumentException();
      }
   }

   /**
    * Throws a NullPointerException with the message: a value that must not be null was.
    */
   public static void checkNotNull(String message) {
      throw new NullPointerException(message);
   }
}
