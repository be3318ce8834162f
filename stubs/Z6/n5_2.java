// Stand-in for ML Kit's image format codes in log events.
package Z6;

public enum n5_2 {
    UNKNOWN_FORMAT, NV16, NV21, YV12, YUV_420_888, BITMAP
}
