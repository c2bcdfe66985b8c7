package unnamed;

/**
 * The template of signature keys.
 */
public final class SignatureKeyTemplate extends KeyTemplate {
}
