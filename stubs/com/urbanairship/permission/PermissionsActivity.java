// Stand-in for Airship's permissions activity: asks pending requests (h) in turn.
package com.urbanairship.permission;

import android.app.Activity;
import android.os.ResultReceiver;
import java.util.ArrayDeque;

public class PermissionsActivity extends Activity {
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

    public final ArrayDeque<PermissionRequest> pending = new ArrayDeque<>();
    public PermissionRequest h;

    private final androidx.activity.result.ActivityResultCallback<Object> resultCallback = new callbacks.CallbackAdapter(this, 0);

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
