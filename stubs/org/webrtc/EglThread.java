// Stand-in for WebRTC's EglThread: only its release monitor.
package org.webrtc;

public class EglThread {
    // Asked when the last user lets go of the thread; true lets it quit.
    public interface ReleaseMonitor {
        boolean onRelease(EglThread thread);
    }

    // The monitor used when none is given.
    public static boolean b(EglThread thread) {
        return true;
    }
}
