// Stand-in for the WebRTC library: SurfaceTextureHelper (only a type here).
package org.webrtc;

public class SurfaceTextureHelper {
}
