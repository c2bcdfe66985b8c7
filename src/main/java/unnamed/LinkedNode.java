/*
 * Holds a keyed value in a circular doubly linked list. A new node links to itself in both
 * directions, and extra starts as null.
 */
package unnamed;

public final class LinkedNode {
   public final com.tencent.mapsdk.internal.kq key;
   public NodeExtra extra;
   public NodeValue value;
   public LinkedNode prev;
   public LinkedNode next;

   public LinkedNode(com.tencent.mapsdk.internal.kq key, NodeValue value) {
      this.key = key;
      this.value = value;
      this.next = this;
      this.prev = this;
      this.extra = null;
   }
}
