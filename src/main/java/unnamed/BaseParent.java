package unnamed;

/**
 * The parent of constant holders.
 */
public abstract class BaseParent {
}
