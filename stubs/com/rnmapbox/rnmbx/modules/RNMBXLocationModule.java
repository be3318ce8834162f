// Stand-in for RN Mapbox's location module: the user tracker and the last fix.
package com.rnmapbox.rnmbx.modules;

import android.location.Location;

import app.location2.UserLocationTracker;
import app.maps.LifecycleHandler;
import app.maps.ModuleLocationHook;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNMBXLocationModule extends ReactContextBaseJavaModule {
    public final UserLocationTracker locationManager;
    public boolean isEnabled;
    public Location mLastLocation;

    public RNMBXLocationModule(ReactApplicationContext reactContext) {
        super(reactContext);
        locationManager = (UserLocationTracker) UserLocationTracker.instanceHolder.getInstance(reactContext);
        locationManager.getListeners().add(new ModuleLocationHook(this));
        reactContext.addLifecycleEventListener(new LifecycleHandler(this, 0));
    }

    @Override
    public String getName() {
        return "RNMBXLocationModule";
    }

    public void start() {
        isEnabled = true;
        locationManager.requestLocationUpdates();
    }

    public boolean shouldSendLocationEvent() {
        return isEnabled;
    }
}
