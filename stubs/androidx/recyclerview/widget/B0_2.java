// Stand-in for ViewBoundsCheck.BoundFlags: child vs parent bounds, masks.
package androidx.recyclerview.widget;

public class B0_2 {
    // 3 bits (GT 1, EQ 2, LT 4) per comparison, at shifts 0 cs-ps, 4 cs-pe, 8 ce-ps, 12 ce-pe.
    public int a;
    // Parent start, parent end, child start, child end.
    public int b, c, d, e;

    private static int compare(int x, int y) {
        return x > y ? 1 : x == y ? 2 : 4;
    }

    // True when every comparison with flags set matches one of them.
    public boolean a() {
        int[][] pairs = {{d, b}, {d, c}, {e, b}, {e, c}};
        for (int i = 0; i < 4; i++) {
            int shift = i * 4;
            if ((a & (7 << shift)) != 0 && (a & (compare(pairs[i][0], pairs[i][1]) << shift)) == 0) return false;
        }
        return true;
    }
}
