/*
 * Circular doubly linked node; a new entry points to itself both ways, forming a one-node ring.
 */
package bitmappool;

import java.util.List;

public final class LinkedEntry {
    public final Poolable key;
    public List<Object> values;
    public LinkedEntry prev = this;
    public LinkedEntry next = this;

    public LinkedEntry(Poolable key) {
        this.key = key;
    }
}
