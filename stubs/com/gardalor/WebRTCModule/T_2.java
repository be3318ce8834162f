// Stand-in for a WebRTC library: the SDP observer of createOffer/createAnswer.
package com.gardalor.WebRTCModule;

public class T_2 {
    public final WebRTCModule c;

    public T_2(WebRTCModule module) {
        this.c = module;
    }
}
