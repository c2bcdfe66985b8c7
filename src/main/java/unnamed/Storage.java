package unnamed;

/**
 * A key storage built by Handler2.createStorage.
 */
public interface Storage {
}
