package unnamed;

/**
 * A job as its children see it: their parent.
 */
public interface ParentJob {
}
