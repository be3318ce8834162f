// Stand-in for the measurement SDK's interpreter: a script value; L0 is undefined.
package com.google.android.gms.internal.measurement;

public interface o_2 {
    o_2 L0 = new o_2() {
        @Override
        public String toString() {
            return "undefined";
        }
    };
}
