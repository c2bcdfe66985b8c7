package unnamed;

public interface LifecycleListener extends LifecycleObserver {
   /**
    * Receives every event for the owner; implementations decide which events to act on.
    */
   void onLifecycleEvent(LifecycleOwner owner, LifecycleEvent event);
}
