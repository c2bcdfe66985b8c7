/*
 * Fixes DEFAULT_KIND at 0 and builds one Defaults instance, keeping no reference, when the class
 * initializes.
 */
package unnamed;

public abstract class BaseConstants extends BaseParent {
    public static final int DEFAULT_KIND;

    static {
        DEFAULT_KIND = 0;
        new Defaults();
    }
}
