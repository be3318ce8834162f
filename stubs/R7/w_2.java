// Stand-in for Guava's ImmutableList: a read-only copy of the given elements.
package R7;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class w_2<E> extends AbstractList<E> {
    private final List<E> items;

    public w_2(List<? extends E> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
