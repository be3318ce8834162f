// Stand-in for ContentInfoCompat's builder: extras, link, flags, build.
package androidx.core.view;

import android.net.Uri;
import android.os.Bundle;

public interface c_2 {
    g_2 build();

    // setExtras(extras)
    void d(Bundle extras);

    // setLinkUri(uri)
    void g(Uri uri);

    // setFlags(flags)
    void i(int flags);
}
