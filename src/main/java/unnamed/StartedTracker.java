package unnamed;

/**
 * Whether what it tracks is started.
 */
public final class StartedTracker {
   public boolean started;
}
