// Stand-in for Airship's framework proxy plugin: holds the app context (f).
package Bc;

import android.content.Context;

public class n_2 {
    public final Context f;

    public n_2(Context context) {
        this.f = context;
    }
}
