package unnamed;

/**
 * A callback taking one value, such as a token or an error reason.
 */
public interface StringCallback {
   Object invoke(Object value);
}
