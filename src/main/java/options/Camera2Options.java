/*
 * Holds a camera config, and for any capture request key builds a c_2 whose identifier is a fixed
 * prefix followed by the key's name.
 */
package options;

import android.hardware.camera2.CaptureRequest;
import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.v0_2;

public final class Camera2Options {
    public final v0_2 config;

    public Camera2Options(v0_2 config) {
        this.config = config;
    }

    public static c_2 createOption(CaptureRequest.Key<?> key) {
        return new c_2("camera2.captureRequest.option." + key.getName());
    }
}
