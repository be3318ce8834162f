// Stand-in for Guava's Ints.asList: a List<Integer> view of an int array.
package T7;

import java.util.AbstractList;

/**
 * set is not overridden, so it throws UnsupportedOperationException from AbstractList, while
 * Guava's Ints.asList list writes the value through to the backing array.
 */
public final class a_2 extends AbstractList<Integer> {
    private final int start;
    private final int end;
    private final int[] array;

    public a_2(int start, int end, int[] array) {
        this.start = start;
        this.end = end;
        this.array = array;
    }

    @Override
    public Integer get(int index) {
        if (index < 0 || index >= size()) throw new IndexOutOfBoundsException("index " + index);
        return array[start + index];
    }

    @Override
    public int size() {
        return end - start;
    }
}
