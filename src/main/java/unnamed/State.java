package unnamed;

/**
 * The base of shared state values.
 */
public abstract class State {
}
