/*
 * Provides a job node that always reports itself incomplete and removes itself from its owning
 * job's state when disposed. dispose reads the job's state through Job.stateUpdater. If the node
 * itself is the whole state, it swaps in StringUtils.EMPTY with compare-and-set. If the state is
 * an incomplete holder with a list, it unlinks the node through JobNode's node and list updaters.
 * The job field must be set before getJob, dispose, getParent or toString run, or getJob throws.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class JobNodeBase extends JobNode implements Cancellable, Incomplete {
   public Job job;

   public final boolean isIncomplete() {
      return true;
   }

   public final DisposableHandle getList() {
      return null;
   }

   public final void dispose() {
      Job parent = this.getJob();
      // The outer loop rereads the job's state whenever the compare-and-set fails and the state
      // has moved on, so each pass takes the branch that matches the current state.
      while (true) {
         AtomicReferenceFieldUpdater updater = Job.stateUpdater;
         Object state = updater.get(parent);
         if (!(state instanceof JobNodeBase)) {
            if (state instanceof Incomplete && ((Incomplete)state).getList() != null) {
               while (true) {
                  AtomicReferenceFieldUpdater nodeUpdater = JobNode.nodeUpdater;
                  Object next = nodeUpdater.get(this);
                  // Returns without change when the successor is already a NodeList or the node
                  // links to itself.
                  if (next instanceof NodeList) {
                     return;
                  }

                  if (next == this) {
                     return;
                  }

                  JobNode thiz = (JobNode)next;
                  AtomicReferenceFieldUpdater listUpdater = JobNode.listUpdater;
                  NodeList list = (NodeList)listUpdater.get(thiz);
                  // The successor gets a NodeList lazily, so this node's next pointer can be swung
                  // to it before thiz.remove() runs.
                  if (list == null) {
                     list = new NodeList(thiz);
                     listUpdater.set(thiz, list);
                  }

                  do {
                     if (nodeUpdater.compareAndSet(this, next, list)) {
                        thiz.remove();
                        return;
                     }
                  } while (nodeUpdater.get(this) == next);
               }
            }

            return;
         }

         if (state != this) {
            return;
         }

         // This branch runs only when this node is the job's entire state, which is then replaced
         // by the shared empty state.
         EmptyState newState = StringUtils.EMPTY;

         do {
            if (updater.compareAndSet(parent, state, newState)) {
               return;
            }
         } while (updater.get(parent) == state);
      }
   }

   public ParentJob getParent() {
      return this.getJob();
   }

   public abstract void onCancelled(Throwable cause);

   public abstract boolean isActive();

   public final Job getJob() {
      Job current = this.job;
      if (current == null) {
         Preconditions.throwUninitialized("job");
         throw null;
      } else {
         return current;
      }
   }

   public final String toString() {
      String name = this.getClass().getSimpleName();
      return name + "@" + Objects3.hexAddress(this) + "[" + "job@" + Objects3.hexAddress(this.getJob()) + "]";
   }
}
