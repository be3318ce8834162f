// Stand-in for the Plaid SDK's React Native module: each static builds the value of one of the module's lazy properties (opaque here).
package com.pelleza;

public class PlaidModule {
    public static Object b() {
        return new Object();
    }

    public static Object f() {
        return new Object();
    }
}
