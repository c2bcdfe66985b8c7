package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Iterables {
   private Iterables() {}

   /**
    * The items that the predicate accepts, in order, in a new list.
    */
   public static List<Object> filter(Collection<?> items, Predicate predicate) {
      List<Object> kept = new ArrayList<>();
      for (Object item : items) {
         if (predicate.apply(item)) {
            kept.add(item);
         }
      }
      return kept;
   }
}
