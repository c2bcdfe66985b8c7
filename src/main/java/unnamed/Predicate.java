/*
 * A test of one object; Iterables.filter keeps the items it accepts.
 */
package unnamed;

public interface Predicate {
   boolean apply(Object input);
}
