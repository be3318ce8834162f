// Stand-in for an image library's pool comparators: kind 2 orders by size.
package C7;

import java.util.Comparator;

import L4.a_2;

public final class o_2 implements Comparator<Object> {
    private final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((a_2) first).b.getAllocationByteCount(), ((a_2) second).b.getAllocationByteCount());
    }
}
