package components;

import deferred.ValueHolder;
import java.util.ArrayList;
import java.util.List;

/** Values that arrive over time: holders wait in pending until the list of values exists. */
public final class DeferredValueList {
    public final List<ValueHolder> pending = new ArrayList<>();
    public List<Object> values;
}
