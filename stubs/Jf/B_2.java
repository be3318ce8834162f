// Stand-in for Kotlin's MapsKt: the capacity for a map of n entries.
package Jf;

public final class B_2 {
    public static int a(int expectedSize) {
        if (expectedSize < 0) return expectedSize;
        if (expectedSize < 3) return expectedSize + 1;
        if (expectedSize < (1 << 30)) return (int) (expectedSize / 0.75f + 1.0f);
        return Integer.MAX_VALUE;
    }

    public static <K, V> java.util.Map<K, V> b(kotlin.Pair<? extends K, ? extends V> pair) {
        return java.util.Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }
}
