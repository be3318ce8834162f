package frames;

/** One frame buffer handed to a frame sink. */
public class FrameData {
}
