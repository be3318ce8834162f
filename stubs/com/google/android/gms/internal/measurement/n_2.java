// Stand-in for the measurement SDK's script interpreter: a call of the function a name holds in scope, with one argument.
package com.google.android.gms.internal.measurement;

public final class n_2 implements o_2 {
    public final String a;
    public final String b;

    public n_2(String function, String argument) {
        this.a = function;
        this.b = argument;
    }
}
