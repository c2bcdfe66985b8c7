/*
 * A list with no elements: size is 0 and get throws for any index. EMPTY is the shared instance.
 */
package unnamed;

import java.util.AbstractList;

/**
 * An unmodifiable list; EMPTY has no elements.
 */
public final class ImmutableList extends AbstractList<Object> {
   public static final ImmutableList EMPTY = new ImmutableList();

   @Override
   public Object get(int index) {
      throw new IndexOutOfBoundsException("index " + index);
   }

   @Override
   public int size() {
      return 0;
   }
}
