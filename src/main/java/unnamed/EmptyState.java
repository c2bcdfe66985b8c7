package unnamed;

/**
 * The empty state: a saved state with no parent (AbsSavedState.NO_STATE), and the state of a job
 * with no handler nodes (StringUtils.EMPTY).
 */
public final class EmptyState extends AbsSavedState {
}
