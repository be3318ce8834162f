// Stand-in for a WebRTC library: its React Native view manager, known by name.
package com.gardalor.WebRTCModule;

import com.facebook.react.uimanager.ViewManager;

public class RTCVideoViewManager extends ViewManager<Object, Object> {
    @Override
    public String getName() {
        return "RTCVideoView";
    }
}
