// Stand-in for the measurement SDK's script interpreter: evaluates statements (d) and counts each run in the scope's runtime.counter (q).
package com.google.android.gms.internal.measurement;

import L8.s_2;

public final class c2_2 {
    private c2_2() {
    }

    public static o_2 d(Z0_2 statement) {
        return statement.a;
    }

    public static void q(s_2 scope) {
        o_2 counter = scope.get("runtime.counter");
        if (counter instanceof h) {
            scope.x("runtime.counter", new h(((h) counter).a + 1));
        }
    }

    /** A script number as an int result code: NaN and infinities are 0, others are cut toward zero. */
    public static int g(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) return 0;
        return (int) value;
    }
}
