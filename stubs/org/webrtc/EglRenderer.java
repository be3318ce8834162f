// Stand-in for WebRTC's EglRenderer: its frame listeners (no GL drawing).
package org.webrtc;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class EglRenderer {
    public interface FrameListener {
        void onFrame(android.graphics.Bitmap frame);
    }

    /**
     * Public here and holding bare listeners; the library keeps its frame listener list private.
     */
    public final List<FrameListener> frameListeners = new ArrayList<>();

    // removeFrameListener's render-thread step.
    public static void e(EglRenderer renderer, CountDownLatch latch, FrameListener listener) {
        if (latch != null) latch.countDown();
        for (Iterator<FrameListener> it = renderer.frameListeners.iterator(); it.hasNext(); ) {
            if (it.next() == listener) it.remove();
        }
    }
}
