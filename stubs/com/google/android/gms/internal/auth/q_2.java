// Stand-in for Play services' Phenotype flag with a default: kind 0 long, 1 boolean.
package com.google.android.gms.internal.auth;

public class q_2 {
    public final Object factory;
    public final String name;
    public final Object defaultValue;
    public final int kind;

    public q_2(Object factory, String name, Object defaultValue, int kind) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
        this.kind = kind;
    }
}
