// Stand-in for Airship's permissions activity: asks for each pending request (h) in turn, hands each answer to its result callback (callbacks.CallbackAdapter kind 0), and finishes when none is left (i()).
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

    /** Told whether the permission was granted, as the activity's result launcher is. */
    private final androidx.activity.result.ActivityResultCallback<Object> resultCallback = new callbacks.CallbackAdapter(this, 0);

    /** Takes the next pending request and asks for it, or finishes when there is none. */
    public void i() {
        h = pending.poll();
        if (h == null) {
            finish();
        } else {
            requestPermissions(new String[] {h.permission}, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        resultCallback.onActivityResult(grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED);
    }
}
