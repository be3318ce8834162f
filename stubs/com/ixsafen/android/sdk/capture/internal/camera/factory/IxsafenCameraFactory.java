// Stand-in for the capture SDK: builds its camera from remote config and CameraX.
package com.ixsafen.android.sdk.capture.internal.camera.factory;

import android.content.Context;
import com.ixsafen.android.sdk.capture.internal.camera.camerax.CameraX;
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig;

public class IxsafenCameraFactory {
    public final Context context;
    public final IxsafenRemoteConfig remoteConfig;
    public final CameraX.Factory cameraXFactory;

    public IxsafenCameraFactory(Context context, IxsafenRemoteConfig remoteConfig, CameraX.Factory cameraXFactory) {
        this.context = context;
        this.remoteConfig = remoteConfig;
        this.cameraXFactory = cameraXFactory;
    }
}
