// Stand-in for the measurement SDK's interpreter: calls a named function.
package com.google.android.gms.internal.measurement;

public final class n_2 implements o_2 {
    public final String a;
    public final String b;

    public n_2(String function, String argument) {
        this.a = function;
        this.b = argument;
    }

    public o_2 a(Object scope, java.util.List<?> args) {
        return (o_2) ((runtime.SharedContext) scope).call(a, args);
    }
}
