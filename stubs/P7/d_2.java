// Stand-in for Crashlytics' analytics event logger: logs an event's parameters.
package P7;

import android.os.Bundle;

public interface d_2 {
    void n(Bundle bundle);
}
