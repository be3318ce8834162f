// Stand-in for the WebRTC module: the handler of a peer connection's offer/answer; c is its module.
package com.gardalor.WebRTCModule;

public class S_2 {
    public final WebRTCModule c;

    public S_2(WebRTCModule module) {
        this.c = module;
    }
}
