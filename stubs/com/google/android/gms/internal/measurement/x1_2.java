// Stand-in for the measurement SDK's interpreter: what scripts may require, by name.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public final class x1_2 {
    public final HashMap<String, o_2> b = new HashMap<>();

    public x1_2(int capacity) {
    }
}
