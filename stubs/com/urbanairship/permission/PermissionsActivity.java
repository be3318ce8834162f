// Stand-in for Airship's permissions activity: holds the request being handled (h) and moves on to the next one, or finishes, in i().
package com.urbanairship.permission;

import android.app.Activity;
import android.os.ResultReceiver;
import java.util.ArrayDeque;

public class PermissionsActivity extends Activity {
    /** A permission request and where its result goes. */
    public static final class PermissionRequest {
        public final String permission;
        public final boolean shouldShowRationale;
        public final long requestTime;
        public final ResultReceiver resultReceiver;

        public PermissionRequest(String permission, boolean shouldShowRationale, long requestTime, ResultReceiver resultReceiver) {
            this.permission = permission;
            this.shouldShowRationale = shouldShowRationale;
            this.requestTime = requestTime;
            this.resultReceiver = resultReceiver;
        }
    }

    /** Requests still waiting. */
    public final ArrayDeque<PermissionRequest> pending = new ArrayDeque<>();
    /** The request being handled. */
    public PermissionRequest h;

    /** Takes the next pending request, or finishes when there is none. */
    public void i() {
        h = pending.poll();
        if (h == null) finish();
    }
}
