package components;

import deferred.ValueListener;

/** A provider that is given its value once; the listener waiting for it is told when it comes. */
public final class SingleProvider {
    /** The holder until a value is provided. */
    public static final Object UNSET = new Object();

    public volatile Object holder = UNSET;
    public ValueListener listener;

    public SingleProvider(ValueListener listener) {
        this.listener = listener;
    }
}
