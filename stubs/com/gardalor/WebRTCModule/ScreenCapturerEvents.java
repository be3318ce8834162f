// Stand-in for a WebRTC library: a screen capturer's media-projection callback.
package com.gardalor.WebRTCModule;

import android.media.projection.MediaProjection;

public class ScreenCapturerEvents extends MediaProjection.Callback {
    public final ScreenCapturerController controller;

    public ScreenCapturerEvents(ScreenCapturerController controller) {
        this.controller = controller;
    }
}
