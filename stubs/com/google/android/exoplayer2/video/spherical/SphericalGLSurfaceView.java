// Stand-in for ExoPlayer's spherical view: texture g, surface h, listeners a.
package com.google.android.exoplayer2.video.spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.util.ArrayList;
import java.util.List;

/**
 * Only holds fields; nothing here creates the texture or surface.
 */
public class SphericalGLSurfaceView {
    public static class VideoListener {
        public final Player player;

        public VideoListener(Player player) {
            this.player = player;
        }
    }

    public interface Player {
        void setVideoOutput(Object output);
    }

    public final List<VideoListener> a = new ArrayList<>();
    public SurfaceTexture g;
    public Surface h;
}
