// Stand-in for the measurement SDK's interpreter: the value of the evaluated event.
package com.google.android.gms.internal.measurement;

public final class a2_2 implements o_2 {
    public final c_2 a;

    public a2_2(c_2 event) {
        this.a = event;
    }
}
