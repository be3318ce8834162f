/*
 * Checks the viewport glue between Mapbox and React Native: how PromiseCallback and
 * ViewportCallbackAdapter settle a promise, how the adapter built from an AutomationSession
 * rewrites its records, and which status changes ViewportStatusListener turns into camera events.
 * Recorded keeps every promise outcome in call order, so a success and a failure can be checked as
 * one list.
 */
package rnmbx.viewport

import app.automation.AutomationSession
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableNativeMap
import com.mapbox.maps.plugin.viewport.FollowPuckViewportState
import com.mapbox.maps.plugin.viewport.ViewportState
import com.mapbox.maps.plugin.viewport.ViewportStatus
import com.mapbox.maps.plugin.viewport.data.ViewportStatusChangeReason
import com.rnmapbox.rnmbx.components.camera.RNMBXCamera
import com.rnmapbox.rnmbx.components.camera.RNMBXViewport
import mapevents.BackgroundScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import rnmbx.viewport.FollowPuckBearingState
import rnmbx.viewport.PromiseCallback
import rnmbx.viewport.ViewportCallbackAdapter
import rnmbx.viewport.ViewportStatusListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

class ViewportTest {
    /**
     * Resolves add the value, coded rejects add "code:message" as one string, and throwable
     * rejects add the throwable, all in call order.
     */
    class Recorded : Promise {
        val results = mutableListOf<Any?>()
        override fun resolve(value: Any?) { results += value }
        override fun reject(code: String, message: String) { results += "$code:$message" }
        override fun reject(throwable: Throwable) { results += throwable }
    }
    private val cont = Continuation<Any?>(EmptyCoroutineContext) {}

    @Test fun bearingStatePrints() {
        // A null state prints as state=null under the class name shown here.
        assertEquals("FollowPuckViewportStateBearingOrNull(state=null)", FollowPuckBearingState(null).toString())
    }

    @Test fun promiseCallbackSettles() {
        val p = Recorded()
        // onSuccess fills a fresh map and resolves with it; onFailure rejects with an Exception
        // carrying the text rather than with a code and message.
        PromiseCallback(0, p).onSuccess { it.putString("id", "a"); it.putInt("n", 2) }
        PromiseCallback(0, p).onFailure("offline")
        assertEquals(mapOf("id" to "a", "n" to 2), (p.results[0] as WritableNativeMap).toHashMap())
        assertEquals("offline", (p.results[1] as Exception).message)
    }

    @Test fun viewportCommandRunsOnFoundView() {
        val p = Recorded()
        val state = WritableNativeMap().apply { putString("kind", "followPuck") }
        val viewport = RNMBXViewport()
        val adapter = ViewportCallbackAdapter(state, WritableNativeMap(), p)
        // A found view gets the very same state map and the promise resolves true; null rejects
        // with code E_VIEWPORT.
        adapter.invoke(viewport)
        assertSame(state, viewport.state)
        adapter.invoke(null)
        assertEquals(listOf(true, "E_VIEWPORT:Viewport not found"), p.results)
    }

    @Test fun automationCallbacksUpdateSession() {
        val session = AutomationSession().apply { records["a"] = 1 }
        val inc: (Any?) -> Any? = { (it as Int) + 1 }
        // invoke applies inc to record "a" and stores the result, 1 becoming 2; a missing key
        // gives null and adds no record, as the final map shows.
        assertEquals(2, ViewportCallbackAdapter(session, "a", inc).invoke(cont))
        assertNull(ViewportCallbackAdapter(session, "missing", inc).invoke(cont))
        val upsert: (Any?, Any?) -> Any? = { id, old -> "$id:${old ?: 0}" }
        // Each listed id goes to upsert with its old record or null: "a" now holds 2, giving
        // "a:2", and "b" has none, giving "b:0"; both results are stored.
        assertEquals(listOf("a:2", "b:0"), ViewportCallbackAdapter(session, listOf("a", "b"), upsert).invoke(cont))
        assertEquals(mapOf("a" to "a:2", "b" to "b:0"), session.records)
    }

    @Test fun statusChangesReachJavaScript() {
        val camera = RNMBXCamera()
        val follow = FollowPuckViewportState()
        val other = object : ViewportState {}
        // Of the six changes below only three send events: the loop's three reasons send none, and
        // every event has the camera as its source.
        val observer = ViewportStatusListener(camera)
        observer.onViewportStatusChanged(ViewportStatus.Idle, ViewportStatus.State(follow), ViewportStatusChangeReason.USER_INTERACTION)
        observer.onViewportStatusChanged(ViewportStatus.State(follow), ViewportStatus.Idle, ViewportStatusChangeReason.TRANSITION_SUCCEEDED)
        observer.onViewportStatusChanged(ViewportStatus.Idle, ViewportStatus.Transition(other), ViewportStatusChangeReason.TRANSITION_SUCCEEDED)
        for (reason in listOf(ViewportStatusChangeReason.TRANSITION_STARTED, ViewportStatusChangeReason.TRANSITION_FAILED, ViewportStatusChangeReason.IDLE_REQUESTED))
            observer.onViewportStatusChanged(ViewportStatus.Idle, ViewportStatus.State(follow), reason)
        val events = camera.e.events.map { it as BackgroundScreen }
        assertTrue(events.all { it.source === camera })
        assertEquals(listOf(1, 0, 0), events.map { it.mode })
        // Entering the follow-puck state reports mode normal and followUserLocation true; going
        // idle reports false and a null mode; a transition reports true even to a state that is
        // not follow-puck.
        assertEquals(mapOf("followUserMode" to "normal", "followUserLocation" to true, "fromViewportState" to "idle",
            "toViewportState" to "state", "reason" to "userInteraction"), events[0].payload.toHashMap())
        assertEquals(mapOf("followUserMode" to null, "followUserLocation" to false, "fromViewportState" to "state",
            "toViewportState" to "idle", "reason" to "transitionSucceeded"), events[1].payload.toHashMap())
        assertEquals(true to "transition", events[2].payload.let { it.getBoolean("followUserLocation") to it.getString("toViewportState") })
    }
}
