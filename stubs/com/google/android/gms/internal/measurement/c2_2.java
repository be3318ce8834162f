// Stand-in for the measurement SDK's interpreter: runs statements (d), counted (q).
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

    public static int g(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) return 0;
        return (int) value;
    }
}
