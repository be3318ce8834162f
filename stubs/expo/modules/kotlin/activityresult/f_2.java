// Stand-in for Expo's activity-result launcher: b fails the pending request.
package expo.modules.kotlin.activityresult;

import android.content.IntentSender;
import java.util.HashMap;
import java.util.Map;

public class f_2 {
    public final Map<Integer, Throwable> failed = new HashMap<>();

    public static void b(f_2 launcher, int requestId, IntentSender.SendIntentException error) {
        launcher.failed.put(requestId, error);
    }
}
