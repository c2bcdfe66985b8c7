package unnamed;

/**
 * The inner settings a key storage is built with.
 */
public class StorageSettings {
}
