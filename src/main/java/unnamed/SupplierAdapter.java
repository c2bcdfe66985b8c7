/*
 * Builds a new result on each get by passing the config's option value and the list source's
 * current items to the source's factory. A null factory throws at getClass.
 */
package unnamed;

import java.util.List;

public final class SupplierAdapter implements Supplier {
   public final Near listSource;
   public final Config config;
   public final Source source;

   public final Object get() {
      ResultFactory factory = this.source.factory;
      factory.getClass();
      List items = this.listSource.items();
      return factory.create(this.config.options.value, items);
   }

   public SupplierAdapter(Source source, Near listSource, Config config) {
      this.source = source;
      this.listSource = listSource;
      this.config = config;
   }
}
