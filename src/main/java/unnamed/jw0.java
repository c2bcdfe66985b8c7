package unnamed;

/**
 * A pair of two values, first and second.
 */
public final class jw0 extends Pair {
   public jw0(Object first, Object second) {
      super(first, second);
   }
}
