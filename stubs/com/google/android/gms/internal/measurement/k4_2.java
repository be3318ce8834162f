// Stand-in for the measurement SDK's interpreter: require, by name or undefined.
package com.google.android.gms.internal.measurement;

public final class k4_2 implements o_2 {
    private final x1_2 registry;

    public k4_2(x1_2 registry) {
        this.registry = registry;
    }

    public o_2 a(String name) {
        o_2 value = registry.b.get(name);
        return value != null ? value : L0;
    }
}
