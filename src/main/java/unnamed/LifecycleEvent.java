package unnamed;

/**
 * The lifecycle events a process or an activity goes through.
 */
public enum LifecycleEvent {
   ON_CREATE,
   ON_START,
   ON_RESUME,
   ON_PAUSE,
   ON_STOP,
   ON_DESTROY
}
