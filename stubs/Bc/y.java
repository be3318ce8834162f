// Stand-in for Airship's framework proxy store: one shared instance (f), made under lock g, over the
// application context (a).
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
