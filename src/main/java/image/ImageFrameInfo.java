package image;

/** The facts recorded with a camera frame. */
public interface ImageFrameInfo {
}
