/*
 * Follows the device location through the best available location engine and passes changes to
 * React Native map modules. requestLocationUpdates gives the engine this object and a request on
 * the main looper. onSuccess then compares the engine's last location with each listener module's
 * stored one. It emits a JavaScript event only when something differs, and onFailure does nothing.
 */
package app.location2

import android.content.Context
import android.location.Location
import android.os.Looper
import android.util.Log
import app.maps.ModuleLocationHook
import app.location.LocationPermissions
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.ReactContext
import com.facebook.react.modules.core.RCTNativeAppEventEmitter
import com.google.android.gms.common.h
import com.mapbox.common.location.compat.LocationEngineProvider
import com.mapbox.maps.plugin.locationcomponent.LocationProvider
import z9.b_2
import z9.c_2
import z9.e
import z9.f_2

class UserLocationTracker(val context: Context) : b_2<f_2> {

    /**
     * The engine is built from the application context, not from the context passed in.
     */
    val locationEngine: c_2? = c_2(LocationEngineProvider.getBestLocationEngine(context.applicationContext))
    val listeners: ArrayList<LocationChangeListener> = ArrayList()
    @JvmField var state: Int = 0
    /**
     * A value of zero or below means no distance filter, because only a positive value is copied
     * into the request builder.
     */
    var minDistance = 0.0f
    var started: Boolean = false
    var locationProvider: LocationProvider? = null

    fun requestLocationUpdates() {
        // Without permission the method returns before registering, so started stays false and
        // state is not incremented.
        if (!LocationPermissions.hasLocationPermission(context)) {
            return
        }
        locationEngine?.a(this)
        if (locationEngine != null) {
            val mainLooper: Looper = Looper.getMainLooper()
            val minDistance = this.minDistance
            val builder = U0.k_2(1).also {
                it.b = 1000L
                if (minDistance > 0.0f) {
                    it.a = minDistance
                }
            }
            locationEngine.b(e(builder), this,
                mainLooper)
        }
        started = true
        // Counts the starts; LifecycleHandler restarts only a tracker that has started.
        state++
    }

    override fun onSuccess(result: f_2) {
        val lastLocation: Location? = result.a.getLastLocation()
        for (listener in listeners) {
            // Every listener must be a ModuleLocationHook, since the cast throws otherwise.
            val module = (listener as ModuleLocationHook).module
            val lastKnownLocation = module.mLastLocation
            // updated starts true when exactly one of the old and new locations is null. The
            // checks below set it when both exist and latitude, longitude, altitude, accuracy or
            // bearing differs.
            var updated = (lastKnownLocation != null) != (lastLocation != null)
            val mLastLocation = module.mLastLocation
            if (mLastLocation != null && lastLocation != null && mLastLocation.latitude != lastLocation.latitude) {
                updated = true
            }
            if (mLastLocation != null && lastLocation != null && mLastLocation.longitude != lastLocation.longitude) {
                updated = true
            }
            if (mLastLocation != null && lastLocation != null && mLastLocation.altitude != lastLocation.altitude) {
                updated = true
            }
            if (mLastLocation != null && lastLocation != null && mLastLocation.accuracy != lastLocation.accuracy) {
                updated = true
            }
            if (mLastLocation != null && lastLocation != null && mLastLocation.bearing != lastLocation.bearing) {
                updated = true
            }
            // The stored location is replaced even when no event is sent, so the next result is
            // compared against this one.
            module.mLastLocation = lastLocation
            if (updated) {
                // A change to null is recorded but never emitted, and the module can block sending
                // through shouldSendLocationEvent.
                if (lastLocation != null && module.shouldSendLocationEvent()) {
                    val event = g9.c_2(lastLocation)
                    var reactContext: ReactContext? = module.reactApplicationContext
                    val reactEventEmitter = try {
                        // The React instance manager's current context is used when the
                        // application is a ReactApplication. A null context throws
                        // NullPointerException, which is logged, so no emitter is found and the
                        // event is dropped.
                        if (reactContext!!.applicationContext is ReactApplication) {
                            reactContext = (reactContext.applicationContext as ReactApplication).reactNativeHost.reactInstanceManager.currentReactContext
                        } else {
                            Log.d("EventEmitter", "getApplicationContext() application doesn't implement ReactApplication")
                        }
                        reactContext!!.getJSModule(RCTNativeAppEventEmitter::class.java)
                    } catch (exception: NullPointerException) {
                        Log.d("EventEmitter", exception.localizedMessage ?: exception.toString())
                        null
                    }
                    reactEventEmitter?.emit("MapboxUserLocationUpdate", event.r())
                }
            }
        }
    }

    override fun onFailure(exception: Exception) {
    }

    companion object {
        @JvmField
        val instanceHolder: h = h().apply {
            a = LocationProviderFactory.FACTORY
        }
    }
}
