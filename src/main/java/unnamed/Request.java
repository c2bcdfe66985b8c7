package unnamed;

/**
 * What a chain was asked to do.
 */
public final class Request {
}
