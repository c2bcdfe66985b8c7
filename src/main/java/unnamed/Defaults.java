package unnamed;

/**
 * Built once when BaseConstants is initialized.
 */
public final class Defaults {
}
