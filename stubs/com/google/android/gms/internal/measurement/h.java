// Stand-in for the measurement SDK's script interpreter: a number value.
package com.google.android.gms.internal.measurement;

public final class h implements o_2 {
    public final double a;

    public h(Double value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h && ((h) other).a == a;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(a);
    }
}
