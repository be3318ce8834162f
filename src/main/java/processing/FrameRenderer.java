/*
 * Prepares rendering for an output range and a map of placed videos.
 */
package processing;

import app.bridge.OutputRange;

import java.util.Map;

public interface FrameRenderer {
    void setUp(OutputRange request, Map placedVideos);
}
