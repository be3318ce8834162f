// Stand-in for a shrunk helper class: log and string-joining helpers.
package org.spongycastle.math.ec;

import android.util.Log;

/**
 * Logging and concatenation helpers: s logs at warn level, w at debug.
 */
public class a_2 {
    public static void s(int value, String prefix, String tag) {
        Log.w(tag, prefix + value);
    }

    public static void w(int value, String prefix, String tag) {
        Log.d(tag, prefix + value);
    }

    public static String g(String prefix, Object value) {
        return prefix + value;
    }

    public static String h(String prefix, String value) {
        return prefix + value;
    }

    public static String j(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String l(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }
}
