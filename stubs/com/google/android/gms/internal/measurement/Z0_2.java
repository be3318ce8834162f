// Stand-in for the measurement SDK's script interpreter: one parsed statement and the value it yields.
package com.google.android.gms.internal.measurement;

public final class Z0_2 {
    public final o_2 a;

    public Z0_2(o_2 value) {
        this.a = value;
    }
}
