// Stand-in for a singleton holder: creates its one instance from the argument of the first call.
package com.google.android.gms.common;

import kotlin.jvm.functions.Function1;

public class h {
    /** Creates the instance. */
    public Function1 a;
    private Object instance;

    @SuppressWarnings("unchecked")
    public synchronized Object getInstance(Object argument) {
        if (instance == null) instance = a.invoke(argument);
        return instance;
    }
}
