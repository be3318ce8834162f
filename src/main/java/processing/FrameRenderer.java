package processing;

import app.bridge.OutputRange;

import java.util.Map;

/** Renders the placed videos into an output of the requested dynamic range. */
public interface FrameRenderer {
    void setUp(OutputRange request, Map placedVideos);
}
