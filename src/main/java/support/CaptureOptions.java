package support;

/** Options handed to a frame-info provider. */
public class CaptureOptions {
}
