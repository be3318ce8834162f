/*
 * Robolectric tests for activity lifecycle filtering, performance markers and the location
 * permission check. The first test adds an ActivityLifecycleDispatcher to
 * ForegroundTracker.instance. It then drives two activities of the same class and expects
 * callbacks only for the accepted one. The marker test works on the shared PerfMarkers.registry,
 * so it compares only its last two markers. It also checks that the React context markers logged
 * during app start reached PerformanceModule.
 */
package app.lifecycle

import android.Manifest
import android.app.Activity
import android.os.Bundle
import app.lifecycle.ActivityLifecycleDispatcher
import app.lifecycle.FilteredActivityListener
import app.lifecycle.ForegroundTracker
import app.location.LocationPermissions
import app.perf.MarkerBase
import app.perf.MarkerListener
import app.perf.PerfMarkers
import com.oblador.performance.PerformanceModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LifecycleAndPerfTest {
    @Test fun filteredDispatcherForwardsOnlyAcceptedActivities() {
        val accepted = Robolectric.buildActivity(Activity::class.java)
        val other = Robolectric.buildActivity(Activity::class.java)
        val heard = ArrayList<String>()
        val listener = object : FilteredActivityListener {
            override fun onActivityPaused(activity: Activity) { heard += "paused" }
            override fun onActivityResumed(activity: Activity) { heard += "resumed" }
            override fun onActivityStopped(activity: Activity) { heard += "stopped" }
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) { heard += "created" }
            override fun onActivityStarted(activity: Activity) { heard += "started" }
            override fun onActivityDestroyed(activity: Activity) { heard += "destroyed" }
        }
        // The predicate compares by identity with the accepted controller's activity, so the other
        // activity is filtered out even though its class is the same.
        val dispatcher = ActivityLifecycleDispatcher(listener) { it === accepted.get() }
        // The tracker must already exist in the test application; the dispatcher is added before
        // either activity is set up.
        ForegroundTracker.instance!!.addActivityListener(dispatcher)
        other.setup()
        // setup creates, starts and resumes. With the explicit pause, stop and destroy, the
        // accepted activity produces all six callbacks in lifecycle order.
        accepted.setup().pause().stop().destroy()
        other.pause().stop().destroy()
        assertEquals(listOf("created", "started", "resumed", "paused", "stopped", "destroyed"), heard)
    }

    @Test fun markersReachListenersOnce() {
        val names = ArrayList<String>()
        val listener = MarkerListener { marker: MarkerBase -> names += marker.name }
        val logger = PerfMarkers.registry
        logger.addListener(listener)
        // The same listener added twice still receives "first" only once.
        logger.addListener(listener)
        logger.addMarker("first")
        logger.removeListener(listener)
        logger.addMarker("second")
        assertEquals(listOf("first"), names)
        // The registry keeps markers after the listener is removed. takeLast skips any markers it
        // already held.
        assertEquals(listOf("first", "second"), logger.markers.map { (it as MarkerBase).name }.takeLast(2))
        // React's own markers, logged while the start built the React context, reach the module.
        assertTrue(PerformanceModule.marks.containsAll(listOf("CREATE_REACT_CONTEXT_START", "CREATE_REACT_CONTEXT_END")))
    }

    @Test fun locationPermissionCheck() {
        val app = RuntimeEnvironment.getApplication()
        // A null context is refused with the message "context is null". A coarse location grant
        // alone is enough for the check to pass.
        assertEquals("context is null",
            assertThrows(IllegalArgumentException::class.java) { LocationPermissions.hasLocationPermission(null) }.message)
        assertFalse(LocationPermissions.hasLocationPermission(app))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        assertTrue(LocationPermissions.hasLocationPermission(app))
    }
}
