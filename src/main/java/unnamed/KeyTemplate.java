package unnamed;

/**
 * A template that keys are made from.
 */
public class KeyTemplate {
}
