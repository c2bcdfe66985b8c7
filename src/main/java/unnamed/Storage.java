package unnamed;

/**
 * A key storage built by StorageFactory.createStorage.
 */
public interface Storage {
}
