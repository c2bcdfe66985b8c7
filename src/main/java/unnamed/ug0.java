package unnamed;

public final class ug0 {
   private ug0() {}

   public static boolean a(Object first, Object second) {
      return Preconditions.areEqual(first, second);
   }
}
