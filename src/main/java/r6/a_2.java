package r6;

import android.util.Log;

public final class a_2 {
    public static void K(String tag, String message) {
        Log.w(tag, message);
    }

    // Rebuilds each Bundle of the list with creator, in order.
    public static <T extends s5.f_2> R7.w_2<T> r(s5.e<T> creator, java.util.List<android.os.Bundle> bundles) {
        java.util.List<T> items = new java.util.ArrayList<>();
        for (android.os.Bundle bundle : bundles) items.add(creator.e(bundle));
        return new R7.w_2<>(items);
    }
}
