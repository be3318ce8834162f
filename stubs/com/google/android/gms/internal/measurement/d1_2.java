// Stand-in for Play services measurement: a packet that wraps one event for dispatch.
package com.google.android.gms.internal.measurement;

public class d1_2 {
    public final Object a;

    public d1_2(Object event) {
        this.a = event;
    }
}
