// Stand-in for the Plaid SDK's React Native module: statics build opaque values.
package com.pelleza;

public class PlaidModule {
    public static Object b() {
        return new Object();
    }

    public static Object f() {
        return new Object();
    }
}
