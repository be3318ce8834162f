package camerainterop;

/** The pre-capture step of a still capture; its sequence number. */
public final class PrecaptureStage {
    public static int sequence;
}
