package unnamed;

/**
 * Where results come from: the factory that builds them.
 */
public final class Source {
   public final ResultFactory factory;

   public Source(ResultFactory factory) {
      this.factory = factory;
   }
}
