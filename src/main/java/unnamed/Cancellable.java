package unnamed;

/**
 * Something that can be taken out of what it belongs to.
 */
public interface Cancellable extends DisposableHandle {
}
