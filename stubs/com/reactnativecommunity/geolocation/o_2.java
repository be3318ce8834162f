// Stand-in for RN geolocation's play-services location manager (R8-merged).
package com.reactnativecommunity.geolocation;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.android.gms.location.FusedLocationProviderClient;

import locationerrors.PositionErrors;

public class o_2 {
    public final ReactApplicationContext a;
    public final FusedLocationProviderClient b;

    public o_2(ReactApplicationContext context, FusedLocationProviderClient client) {
        this.a = context;
        this.b = client;
    }

    public void a(int code, String message) {
        a.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
            .emit("geolocationError", PositionErrors.create(code, message));
    }
}
