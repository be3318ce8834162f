// Stand-in for the measurement SDK's interpreter: a parsed statement and its value.
package com.google.android.gms.internal.measurement;

public final class Z0_2 {
    public final o_2 a;

    public Z0_2(o_2 value) {
        this.a = value;
    }
}
