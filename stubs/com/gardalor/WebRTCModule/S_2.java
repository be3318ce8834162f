// Stand-in for the WebRTC module: a peer connection's offer/answer handler.
package com.gardalor.WebRTCModule;

public class S_2 {
    public final WebRTCModule c;

    public S_2(WebRTCModule module) {
        this.c = module;
    }
}
