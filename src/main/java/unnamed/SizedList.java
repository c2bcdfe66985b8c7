package unnamed;

/**
 * A list whose size is known.
 */
public interface SizedList {
   int size();
}
