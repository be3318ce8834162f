/*
 * Mutable pair of a list of pending ValueHolders and a separately assigned values list, initially
 * null.
 */
package components;

import deferred.ValueHolder;
import java.util.ArrayList;
import java.util.List;

public final class DeferredValueList {
    public final List<ValueHolder> pending = new ArrayList<>();
    public List<Object> values;
}
