// Stand-in for a singleton holder: its instance is made from the first argument.
package com.google.android.gms.common;

import kotlin.jvm.functions.Function1;

public class h {
    public Function1 a;
    private Object instance;

    @SuppressWarnings("unchecked")
    public synchronized Object getInstance(Object argument) {
        if (instance == null) instance = a.invoke(argument);
        return instance;
    }
}
