/*
 * Bundles a media track with the source, capturer and texture helper created alongside it, so they
 * can be handled as one unit.
 */
package com.gardalor.WebRTCModule;

import org.webrtc.MediaSource;
import org.webrtc.MediaStreamTrack;
import org.webrtc.SurfaceTextureHelper;

public final class LocalTrackInfo {

    public final MediaStreamTrack track;
    public final MediaSource mediaSource;
    public final VideoCapturerBase capturer;
    public final SurfaceTextureHelper surfaceTextureHelper;
    /**
     * Starts false and is the only mutable field; every other field is fixed at construction.
     */
    public boolean stopped;

    public LocalTrackInfo(MediaStreamTrack track, MediaSource mediaSource, VideoCapturerBase capturer, SurfaceTextureHelper surfaceTextureHelper) {
        super();
        this.track = track;
        this.mediaSource = mediaSource;
        this.capturer = capturer;
        this.surfaceTextureHelper = surfaceTextureHelper;
        this.stopped = false;
    }
}
