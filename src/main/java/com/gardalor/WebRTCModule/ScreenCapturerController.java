/*
 * Drives screen capture from a granted media projection intent, with an orientation listener that
 * is turned off in dispose. initialize prepares the shared ProjectionSession before the base setup
 * runs, and createVideoCapturer builds the platform screen capturer with event callbacks bound to
 * this controller.
 */
package com.gardalor.WebRTCModule;

import android.app.Activity;
import android.content.Intent;

import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.VideoCapturer;

public final class ScreenCapturerController extends VideoCapturerBase {
    public static final int DEFAULT_MODE = 0;

    public final Intent permissionData;
    public final OrientationListener orientationListener;

    public ScreenCapturerController(
            Activity activity,
            int width,
            int height,
            Intent mediaProjectionPermissionData) {
        super(width, height, 30);
        this.permissionData = mediaProjectionPermissionData;
        this.orientationListener = new OrientationListener(this, activity, activity);
        // On devices that cannot detect orientation the listener is never enabled; calling disable
        // on it later in dispose is still allowed.
        if (this.orientationListener.canDetectOrientation()) {
            this.orientationListener.enable();
        }
    }

    @Override
    public final VideoCapturer createVideoCapturer() {
        ScreenCapturerEvents events = new ScreenCapturerEvents(this);
        return new ScreenCapturerAndroid(this.permissionData, events);
    }

    @Override
    public final void initialize() {
        int i = MediaProjectionService.NOTIFICATION_ID;
        // Creates the shared session lazily, once per process, before the base initialization
        // runs.
        if (ProjectionSession.instance == null) {
            ProjectionSession.instance = new ProjectionSession();
        }
        ProjectionSession.instance.getClass();

        super.initialize();
    }

    @Override
    public final void dispose() {
        this.orientationListener.disable();
        super.dispose();
    }

    @Override
    public final String getSourceType() {
        return "screen-capture";
    }
}
