// Stand-in for the measurement SDK's interpreter: a reference to a name in scope.
package com.google.android.gms.internal.measurement;

public final class p_2 implements o_2 {
    public final String a;

    public p_2(String name) {
        this.a = name;
    }
}
