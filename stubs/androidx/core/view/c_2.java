// Stand-in for androidx core's ContentInfoCompat builder (shrunk): sets extras, link and flags, then builds the compat content.
package androidx.core.view;

import android.net.Uri;
import android.os.Bundle;

public interface c_2 {
    g_2 build();

    /** Extras. */
    void d(Bundle extras);

    /** Link uri. */
    void g(Uri uri);

    /** Flags. */
    void i(int flags);
}
