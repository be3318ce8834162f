// Stand-in for a shrunk helper class: s logs prefix + value under the tag; g joins a prefix and a value.
package org.spongycastle.math.ec;

import android.util.Log;

public class a_2 {
    public static void s(int value, String prefix, String tag) {
        Log.w(tag, prefix + value);
    }

    public static String g(String prefix, Object value) {
        return prefix + value;
    }
}
