// Stand-in for a WebRTC library: asks for screen-share permission.
package com.gardalor.WebRTCModule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;

/**
 * Stores the promise and starts the system screen-capture prompt; the answer reaches the
 * dispatcher registered in the constructor.
 */
public class PermissionRequestHandler {
    public static final int REQUEST_CODE = 1;
    public Promise promise;
    public Intent intent;
    public ScreenCapturerController capturer;

    public PermissionRequestHandler(ReactContext context) {
        context.addActivityEventListener(new ActivityResultDispatcher(this, 0));
    }

    public void request(Activity activity, Promise promise) {
        this.promise = promise;
        MediaProjectionManager manager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        activity.startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CODE);
    }
}
