package unnamed;

/**
 * Where results come from: the factory that builds them.
 */
public final class Source {
   public final Objects2 factory;

   public Source(Objects2 factory) {
      this.factory = factory;
   }
}
