package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A source's factory: builds a result of an option value and items.
 */
public class ResultFactory {

   /**
    * A new result: the value paired with a copy of the items.
    */
   public Object create(Object value, List items) {
      return new Pair(value, new ArrayList<Object>(items));
   }
}
