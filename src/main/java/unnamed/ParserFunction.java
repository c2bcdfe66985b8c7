package unnamed;

/**
 * A function of one value.
 */
public interface ParserFunction {
   Object apply(Object input);
}
