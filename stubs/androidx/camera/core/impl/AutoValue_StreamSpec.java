// Stand-in for CameraX's StreamSpec: resolution, range, frame rate, ZSL.
package androidx.camera.core.impl;

import android.util.Range;
import android.util.Size;

public final class AutoValue_StreamSpec {
    private final Size resolution;
    private final Object dynamicRange;
    private final Range<Integer> expectedFrameRateRange;
    private final Object implementationOptions;
    private final boolean zslDisabled;

    /**
     * Unlike AutoValue's generated class, this accepts nulls unchecked and compares by identity
     * rather than by field values.
     */
    public AutoValue_StreamSpec(Size resolution, Object dynamicRange, Range<Integer> expectedFrameRateRange, Object implementationOptions, boolean zslDisabled) {
        this.resolution = resolution;
        this.dynamicRange = dynamicRange;
        this.expectedFrameRateRange = expectedFrameRateRange;
        this.implementationOptions = implementationOptions;
        this.zslDisabled = zslDisabled;
    }

    public Size getResolution() { return resolution; }
    public Object getDynamicRange() { return dynamicRange; }
    public Range<Integer> getExpectedFrameRateRange() { return expectedFrameRateRange; }
    public Object getImplementationOptions() { return implementationOptions; }
    public boolean getZslDisabled() { return zslDisabled; }
}
