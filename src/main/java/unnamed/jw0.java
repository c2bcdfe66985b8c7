package unnamed;

/**
 * A pair of two values, first and second.
 */
public final class jw0 {
   public final Object first;
   public final Object second;

   public jw0(Object first, Object second) {
      this.first = first;
      this.second = second;
   }
}
