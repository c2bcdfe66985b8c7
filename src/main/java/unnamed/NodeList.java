package unnamed;

/**
 * The removed marker placed in a node's next, holding the node that followed it.
 */
public final class NodeList {
   public final JobNode ref;

   public NodeList(JobNode ref) {
      this.ref = ref;
   }
}
