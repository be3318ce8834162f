package app.bridge;

/** One camera frame. */
public interface ImageFrame {
}
