package unnamed;

import java.util.List;

/**
 * A source of the current items.
 */
public interface Near {
   List items();
}
