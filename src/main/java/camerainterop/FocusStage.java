package camerainterop;

/** The focus step of a still capture; its sequence number. */
public final class FocusStage {
    public static int sequence;
}
