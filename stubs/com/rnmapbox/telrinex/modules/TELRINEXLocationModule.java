// Stand-in for the RN Mapbox library's location module: keeps the user location tracker and the
// last fix, and listens to the React host's lifecycle through the project's LifecycleHandler.
package com.rnmapbox.telrinex.modules;

import android.location.Location;

import app.location2.UserLocationTracker;
import app.maps.LifecycleHandler;
import app.maps.ModuleLocationHook;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class TELRINEXLocationModule extends ReactContextBaseJavaModule {
    public final UserLocationTracker locationManager;
    public boolean isEnabled;
    public Location mLastLocation;

    public TELRINEXLocationModule(ReactApplicationContext reactContext) {
        super(reactContext);
        locationManager = (UserLocationTracker) UserLocationTracker.instanceHolder.getInstance(reactContext);
        locationManager.getListeners().add(new ModuleLocationHook(this));
        reactContext.addLifecycleEventListener(new LifecycleHandler(this, 0));
    }

    @Override
    public String getName() {
        return "TELRINEXLocationModule";
    }

    /** JavaScript asks for location updates. */
    public void start() {
        isEnabled = true;
        locationManager.requestLocationUpdates();
    }

    /** Location events go to JavaScript while updates are on. */
    public boolean shouldSendLocationEvent() {
        return isEnabled;
    }
}
