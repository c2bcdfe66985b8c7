package unnamed;

/**
 * The empty state: a job with no handler nodes.
 */
public final class EmptyState {
}
