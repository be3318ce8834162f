// Stand-in for a WebRTC library: the foreground service for screen sharing.
package com.gardalor.WebRTCModule;

public class MediaProjectionService {
    public static final int NOTIFICATION_ID = 1001;
}
