/*
 * A minimal Lifecycle for one owner, keeping its observers in a list. Each handleLifecycleEvent
 * first sets the current state from the event, then passes the event to every observer that
 * implements LifecycleListener. Other observers are stored but never called.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The lifecycle of an owner, moved by handleLifecycleEvent, which tells every LifecycleListener
 * observer the event.
 */
public final class EventRegistry extends Lifecycle {
   private final LifecycleOwner owner;
   /**
    * Copy-on-write: the loop walks a snapshot, so adding or removing an observer during dispatch
    * does not disturb it.
    */
   private final CopyOnWriteArrayList<LifecycleObserver> observers = new CopyOnWriteArrayList<>();
   private State state = State.INITIALIZED;

   public EventRegistry(LifecycleOwner owner) {
      this.owner = owner;
   }

   @Override
   public void addObserver(LifecycleObserver observer) {
      // Adding the same observer twice keeps one entry, so it hears each event once.
      observers.addIfAbsent(observer);
   }

   @Override
   public void removeObserver(LifecycleObserver observer) {
      observers.remove(observer);
   }

   @Override
   public State getCurrentState() {
      return state;
   }

   public void handleLifecycleEvent(LifecycleEvent event) {
      // Matches the event to Lifecycle.Event by name, e.g. ON_PAUSE gives STARTED and ON_STOP
      // gives CREATED. The state is set before observers run, so they already see the new one.
      state = Event.valueOf(event.name()).getTargetState();
      for (LifecycleObserver observer : observers) {
         if (observer instanceof LifecycleListener) {
            ((LifecycleListener) observer).onLifecycleEvent(owner, event);
         }
      }
   }
}
