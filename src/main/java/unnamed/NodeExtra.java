package unnamed;

/**
 * Extra data a LinkedNode may carry.
 */
public final class NodeExtra {
}
