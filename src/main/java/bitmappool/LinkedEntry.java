package bitmappool;

import java.util.List;

/** An entry of a grouped linked map: its key, its values, and its neighbours (itself when alone). */
public final class LinkedEntry {
    public final Poolable key;
    public List<Object> values;
    public LinkedEntry prev = this;
    public LinkedEntry next = this;

    public LinkedEntry(Poolable key) {
        this.key = key;
    }
}
