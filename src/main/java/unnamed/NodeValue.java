package unnamed;

/**
 * The value a LinkedNode holds.
 */
public final class NodeValue {
   public final Object value;

   public NodeValue(Object value) {
      this.value = value;
   }
}
