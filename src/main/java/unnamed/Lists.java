/*
 * List helpers: listOf wraps an array, and copyOf takes an unmodifiable snapshot of a collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class Lists {
   private Lists() {}

   public static List<String> listOf(String[] items) {
      // A fixed-size view over the array: set writes through to the array, while add and remove
      // throw.
      return Arrays.asList(items);
   }

   /**
    * An unmodifiable copy of the items, in order.
    */
   public static List<Object> copyOf(Collection<?> items) {
      // Later changes to the source collection do not show in the copy.
      return Collections.unmodifiableList(new ArrayList<Object>(items));
   }
}
