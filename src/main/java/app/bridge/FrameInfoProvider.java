/*
 * Gives read access to a frame's rotation, config, timestamp and transform matrix, plus a setter
 * for capture options.
 */
package app.bridge;

import android.graphics.Matrix;

import androidx.camera.core.impl.X0_2;

import support.CaptureOptions;

public interface FrameInfoProvider {
    int getRotationDegrees();

    X0_2 getConfig();

    void setOptions(CaptureOptions options);

    long getTimestamp();

    Matrix getTransform();

}
