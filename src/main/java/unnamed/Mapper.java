package unnamed;

/**
 * Maps one value by kind. Kind 21 (the only one used) takes a pair's first.
 */
public final class Mapper implements ParserFunction {
   public final int kind;

   public Mapper(int kind) {
      this.kind = kind;
   }

   @Override
   public Object apply(Object input) {
      switch (this.kind) {
         default:
            return ((Pair) input).first;
      }
   }
}
