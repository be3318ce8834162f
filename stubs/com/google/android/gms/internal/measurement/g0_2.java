// Stand-in for the measurement SDK's interpreter: the "internal.platform" value.
package com.google.android.gms.internal.measurement;

public final class g0_2 implements o_2 {
    public static final g0_2 a = new g0_2();

    private g0_2() {
    }
}
