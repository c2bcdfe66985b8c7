package unnamed;

/**
 * Takes one value and returns nothing.
 */
public interface Callback {
   void accept(Object value);
}
