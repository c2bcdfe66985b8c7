/*
 * One-method interface whose getValue returns an Object.
 */
package unnamed;

public interface Lazy {
   Object getValue();
}
