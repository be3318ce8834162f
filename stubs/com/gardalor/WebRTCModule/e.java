// Stand-in for a WebRTC library: the video constraints of a capture request.
package com.gardalor.WebRTCModule;

import com.facebook.react.bridge.ReadableMap;

public class e {
    public ReadableMap m;
    // width, height, frame rate
    public int a, b, c;
}
