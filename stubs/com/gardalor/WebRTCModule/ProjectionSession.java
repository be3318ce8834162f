// Stand-in for a WebRTC library: the shared screen-sharing session.
package com.gardalor.WebRTCModule;

public class ProjectionSession {
    public static ProjectionSession instance;
}
