package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A node of a lock-free doubly linked ring. A node is removed by swapping its next for a NodeList
 * marker that holds its successor; the successor's remove() then links it past the removed node.
 */
public class JobNode {
   public static final AtomicReferenceFieldUpdater<JobNode, Object> nodeUpdater =
      AtomicReferenceFieldUpdater.newUpdater(JobNode.class, Object.class, "next");
   public static final AtomicReferenceFieldUpdater<JobNode, NodeList> listUpdater =
      AtomicReferenceFieldUpdater.newUpdater(JobNode.class, NodeList.class, "removed");

   public volatile Object next = this;
   public volatile JobNode prev = this;
   volatile NodeList removed;

   /**
    * Called on the successor of a node that was marked removed: points this node's prev past the
    * removed nodes before it, and that live node's next at this one.
    */
   public final void remove() {
      while (true) {
         JobNode previous = this.prev;
         if (!(nodeUpdater.get(previous) instanceof NodeList)) {
            return;
         }
         JobNode live = previous.prev;
         while (nodeUpdater.get(live) instanceof NodeList) {
            live = live.prev;
         }
         Object liveNext = nodeUpdater.get(live);
         if (liveNext == this || nodeUpdater.compareAndSet(live, liveNext, this)) {
            this.prev = live;
         }
      }
   }
}
