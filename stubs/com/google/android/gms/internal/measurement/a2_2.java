// Stand-in for the measurement SDK's script interpreter: the script value that wraps the event being evaluated.
package com.google.android.gms.internal.measurement;

public final class a2_2 implements o_2 {
    public final c_2 a;

    public a2_2(c_2 event) {
        this.a = event;
    }
}
