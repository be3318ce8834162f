// Stand-in for the measurement SDK's flag registry: b.a supplies the session flags.
package com.google.android.gms.internal.measurement;

public final class b3_2 {
    public static final b3_2 b = new b3_2();
    public final Supplier a = new Supplier();

    public static final class Supplier {
        public Object a() {
            return new c3_2();
        }
    }
}
