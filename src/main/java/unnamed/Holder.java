package unnamed;

import java.util.List;

/**
 * Holds entries (pairs); get() gives the holder whose entries are current.
 */
public class Holder {
   public final List<Object> entries;

   public Holder(List<Object> entries) {
      this.entries = entries;
   }

   public Holder get() {
      return this;
   }
}
