// Stand-in for Play services measurement: a packet that wraps one event for dispatch; also a
// protobuf builder of a log event's image info (format b, size c).
package com.google.android.gms.internal.measurement;

public class d1_2 {
    public final Object a;
    public Object b;
    public Object c;

    public d1_2(Object event) {
        this.a = event;
    }

    public d1_2(int type, boolean frozen) {
        this.a = null;
    }
}
