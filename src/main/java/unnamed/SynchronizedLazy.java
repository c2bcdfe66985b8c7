package unnamed;

import java.util.function.Supplier;

/**
 * Computes its value once, on the first getValue, under a lock; later calls return that value.
 */
public final class SynchronizedLazy implements Lazy {
   private Supplier<Object> initializer;
   private volatile Object value;
   private volatile boolean initialized;

   public SynchronizedLazy(Supplier<Object> initializer) {
      this.initializer = initializer;
   }

   @Override
   public Object getValue() {
      if (initialized) {
         return value;
      }
      synchronized (this) {
         if (!initialized) {
            value = initializer.get();
            initialized = true;
            initializer = null;
         }
         return value;
      }
   }
}
