/*
 * AbstractList base that stores no count: size calls computeSize on every query. Subclasses supply
 * computeSize and elementAt, and remove(i) returns elementAt(i).
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class ComputedList extends AbstractList implements List, SizedList {
    public ComputedList() {}

    public abstract int computeSize();

    public abstract Object elementAt(int that);

    @Override
    public final int size() {
        return computeSize();
    }

    @Override
    public final Object remove(int i) {
        return elementAt(i);
    }

    public ComputedList(int i) {}
}
