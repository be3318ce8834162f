// Stand-in for Airship's framework proxy store: one instance f, lock g.
package Bc;

import android.content.Context;

public class y {
    public static final Object g = new Object();
    public static y f;
    public final Context a;

    public y(Context context) {
        this.a = context;
    }
}
