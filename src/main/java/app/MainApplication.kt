/*
 * The application entry point: it starts app-wide services in onCreate and serves React Native its
 * host. onCreate installs a foreground tracker, the performance marker listener, Airship and two
 * file type converters. It then builds the React context during startup and logs every package's
 * modules and view managers. The host is built lazily from the companion's package list on first
 * access.
 */
package app

import android.app.Application
import android.util.Log
import app.lifecycle.ForegroundTracker
import app.perf.PerformanceMarkerListener
import app.reactnative.ReactModulePackage
import app.solsara.NativeModulesPackage
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactMarker
import com.ixsafen.reactnative.sdk.IxsafenSdkPackage
import com.rnmapbox.rnmbx.RNMBXPackage
import com.urbanairship.reactnative.AirshipPackage
import expo.modules.kotlin.types.TypeConverterProvider
import files.FileType
import files.PathType

// Creates the parts hosts call that nothing else in the project creates.
class MainApplication : Application(), ReactApplication {
    /**
     * Lazy, so a single host is created on first access and reused afterwards. onCreate's use of
     * it further down may be that first access.
     */
    private val host: ReactNativeHost by lazy { ReactNativeHost(this, packages()) }

    override fun getReactNativeHost(): ReactNativeHost = host

    override fun onCreate() {
        super.onCreate()
        val tracker = ForegroundTracker()
        // The tracker is published on the static field before its callbacks are registered, so the
        // instance is reachable by the time activity events arrive.
        ForegroundTracker.instance = tracker
        registerActivityLifecycleCallbacks(tracker.callbacks)
        ReactMarker.addListener(markerListener)
        takeOffAirship(this)
        TypeConverterProvider.register(java.io.File::class.java, FileType(false))
        TypeConverterProvider.register(java.nio.file.Path::class.java, PathType(false))
        val manager = host.reactInstanceManager
        // Creates the React context inside onCreate, before the loop below queries each package.
        manager.createReactContext()
        for (reactPackage in manager.packages) {
            // Logs each package with the names of its native modules and view managers, at info
            // level under TAG.
            Log.i(TAG, "$reactPackage: modules ${manager.getNativeModules(reactPackage).map { it.name }}" +
                ", view managers ${manager.getViewManagers(reactPackage).map { it.name }}")
        }
    }

    /**
     * packages() lists 28 ReactModulePackage groups (indices 0 to 27, both ends included) and 3
     * NativeModulesPackage groups (0 to 2). It then adds three library packages, giving 34
     * packages in that order.
     */
    companion object {
        const val TAG = "MainApplication"

        /**
         * One listener shared by the class, which onCreate adds to ReactMarker.
         */
        val markerListener = PerformanceMarkerListener()

        // ReactModulePackage 27 is its fallback group.
        fun packages(): List<ReactPackage> =
            (0..27).map { ReactModulePackage(it) } + (0..2).map { NativeModulesPackage(it) } +
                listOf(AirshipPackage(), RNMBXPackage(), IxsafenSdkPackage())
    }
}
