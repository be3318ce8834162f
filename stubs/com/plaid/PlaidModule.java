// Stand-in for the Plaid SDK's React Native module: statics build opaque values.
package com.plaid;

public class PlaidModule {
    public static Object b() {
        return new Object();
    }

    public static Object f() {
        return new Object();
    }
}
