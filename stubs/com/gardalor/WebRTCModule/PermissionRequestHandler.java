// Stand-in for a WebRTC library: asks for the screen-share permission and keeps the pending request.
package com.gardalor.WebRTCModule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;

public class PermissionRequestHandler {
    public static final int REQUEST_CODE = 1;
    public Promise promise;
    public Intent intent;
    public ScreenCapturerController capturer;

    public PermissionRequestHandler(ReactContext context) {
        context.addActivityEventListener(new ActivityResultDispatcher(this, 0));
    }

    /** Starts the system's screen-capture consent screen; the answer comes back as an activity result. */
    public void request(Activity activity, Promise promise) {
        this.promise = promise;
        MediaProjectionManager manager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        activity.startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CODE);
    }
}
