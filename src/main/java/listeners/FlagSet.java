/*
 * Read-only snapshot of integer flags that keeps insertion order.
 */
package listeners;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class FlagSet {
    private final Set<Integer> flags;

    public FlagSet(Set<Integer> flags) {
        // Because this is a copy, later changes to the passed set, such as FlushCallback clearing
        // it, don't reach this snapshot.
        this.flags = Collections.unmodifiableSet(new LinkedHashSet<>(flags));
    }

    public boolean contains(int flag) {
        return flags.contains(flag);
    }

    public int size() {
        return flags.size();
    }
}
