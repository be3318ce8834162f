// Stand-in for the measurement SDK's script interpreter: a call of the function a name holds in scope, with one argument.
package com.google.android.gms.internal.measurement;

public final class n_2 implements o_2 {
    public final String a;
    public final String b;

    public n_2(String function, String argument) {
        this.a = function;
        this.b = argument;
    }

    /** Runs the function this names (a) in scope with args; its value is a script value. */
    public o_2 a(Object scope, java.util.List<?> args) {
        return (o_2) ((runtime.SharedContext) scope).call(a, args);
    }
}
