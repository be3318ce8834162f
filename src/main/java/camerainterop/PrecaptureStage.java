/*
 * One static int sequence shared process-wide, starting at zero.
 */
package camerainterop;

public final class PrecaptureStage {
    public static int sequence;
}
