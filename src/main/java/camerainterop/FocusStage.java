/*
 * One static int shared process-wide, starting at zero.
 */
package camerainterop;

public final class FocusStage {
    public static int sequence;
}
