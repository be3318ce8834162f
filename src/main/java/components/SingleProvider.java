/*
 * Holds a listener and a volatile value slot that starts as the shared UNSET marker, so null can
 * still be stored as a real value.
 */
package components;

import deferred.ValueListener;

public final class SingleProvider {
    public static final Object UNSET = new Object();

    public volatile Object holder = UNSET;
    public ValueListener listener;

    public SingleProvider(ValueListener listener) {
        this.listener = listener;
    }
}
