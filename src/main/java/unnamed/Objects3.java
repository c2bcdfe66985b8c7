package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Objects3 {
   private Objects3() {}

   /**
    * Each item passed through the function, in order.
    */
   public static List<Object> map(Collection<?> items, ParserFunction function) {
      List<Object> mapped = new ArrayList<>(items.size());
      for (Object item : items) {
         mapped.add(function.apply(item));
      }
      return mapped;
   }

   /**
    * The object's identity hash in hex, as in Object.toString.
    */
   public static String hexAddress(Object value) {
      return Integer.toHexString(System.identityHashCode(value));
   }
}
