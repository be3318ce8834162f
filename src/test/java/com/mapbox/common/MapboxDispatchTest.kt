/*
 * Exercises DispatchRunnable, which takes a target, an argument and an integer kind and, when run,
 * hands the argument to the target in the way the kind selects. Each test builds the runnable
 * through the run helper, runs it at once on the test thread and then checks the effect recorded
 * on the target. The effects checked are observer callbacks, WebRTC events emitted through the
 * React instance manager, promise and callback settlement, single-use providers, thread policy,
 * task completion and hand-offs into camera, navigation, animation and web view objects. Several
 * kinds expect their listener as the key of a map entry whose value is null.
 */
package com.mapbox.common

import android.app.Activity
import android.os.Looper
import android.os.StrictMode
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.gardalor.WebRTCModule.PeerConnectionObserver
import com.gardalor.WebRTCModule.RecordingPromise
import com.gardalor.WebRTCModule.WebRTCModule
import com.mapbox.common.DispatchRunnable
import com.mapbox.common.LifecycleObserver
import com.mapbox.common.LifecycleState
import components.DeferredValueList
import components.SingleProvider
import deferred.ValueHolder
import events.Registry
import events.RegistryEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver
import org.webrtc.SessionDescription
import tasks.TaskHandle
import threads.DeferredTask
import threads.ThreadPolicyTask
import java.util.AbstractMap.SimpleEntry

@RunWith(RobolectricTestRunner::class)
class MapboxDispatchTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The Robolectric application must be a ReactApplication, and its instance manager keeps
     * emitted events so the tests can read them back.
     */
    private val manager get() = (app as ReactApplication).reactNativeHost.reactInstanceManager
    private fun run(target: Any?, argument: Any?, kind: Int) = DispatchRunnable(target, argument, kind).run()

    @Test fun observersAreNotified() {
        val states = ArrayList<Any>()
        // Kinds 0 and 3 take the observer from the entry key, and kind 1 calls the lambda with the
        // state.
        run(SimpleEntry(LifecycleObserver { states.add(it) }, null), LifecycleState.FOREGROUND, 0)
        run({ s: Any? -> states.add(s!!) }, LifecycleState.BACKGROUND, 1)
        // Kind 2 passes the Expected on and the observer records its value, 80; kind 4 passes the
        // movement info, whose mode is recorded.
        run(com.mapbox.common.BatteryMonitorObserver { states.add(it.value) }, com.mapbox.bindgen.Expected<String, Int>(null, 80), 2)
        run(SimpleEntry(com.mapbox.common.location.LiveTrackingClientObserver { states.add(it) }, null), com.mapbox.common.location.LiveTrackingState.STARTED, 3)
        run(com.mapbox.common.MovementModeObserver { states.add(it.mode) }, com.mapbox.common.MovementInfo("walking"), 4)
        val constraints = com.gardalor.WebRTCModule.e()
        val map = Arguments.createMap().apply { putInt("width", 640); putInt("height", 480); putInt("frameRate", 15) }
        // Kind 5 copies width, height and frameRate from the map into the target's three fields in
        // that order and keeps the map itself.
        run(constraints, map, 5)
        assertEquals(listOf(LifecycleState.FOREGROUND, LifecycleState.BACKGROUND, 80, com.mapbox.common.location.LiveTrackingState.STARTED, "walking"), states)
        assertEquals(listOf(640, 480, 15), listOf(constraints.a, constraints.b, constraints.c))
        assertSame(map, constraints.m)
    }

    @Test fun peerConnectionEventsReachJavaScript() {
        val module = manager.getNativeModules(manager.packages[9]).single() as WebRTCModule
        val connection = PeerConnection()
        val observer = PeerConnectionObserver(module, 3, connection)
        // Cleared so that the list holds only what the seven dispatches below emit, one event
        // each, in call order.
        manager.emittedEvents.clear()
        run(observer, RtpReceiver("r1"), 6)
        run(observer, DataChannel("chat", 2), 7)
        run(observer, PeerConnection.IceConnectionState.CHECKING, 8)
        run(observer, PeerConnection.IceGatheringState.COMPLETE, 9)
        connection.setLocalDescription(SessionDescription(SessionDescription.Type.OFFER, "v=0"))
        run(observer, PeerConnection.PeerConnectionState.CONNECTED, 10)
        run(observer, IceCandidate("0", 0, "candidate:1"), 11)
        run(observer, PeerConnection.SignalingState.HAVE_LOCAL_OFFER, 12)
        val events = manager.emittedEvents.map { it.name to it.data as ReadableMap }
        assertEquals(listOf("peerConnectionOnRemoveTrack", "peerConnectionDidOpenDataChannel", "peerConnectionIceConnectionChanged",
            "peerConnectionIceGatheringChanged", "peerConnectionStateChanged", "peerConnectionGotICECandidate",
            "peerConnectionSignalingStateChanged"), events.map { it.first })
        // The data-channel payload's reactTag must lead to the channel labelled chat on the
        // observer, and a newly opened channel reports readyState connecting.
        val channel = events[1].second.getMap("dataChannel")!!
        assertSame(observer.a[channel.getString("reactTag")]!!.channel.label(), "chat")
        assertEquals("connecting", channel.getString("readyState"))
        assertEquals("checking", events[2].second.getString("iceConnectionState"))
        // No local description yet: the sdp map is empty.
        assertTrue(events[3].second.getMap("sdp")!!.toHashMap().isEmpty())
        // The candidate event is dispatched after setLocalDescription, so its sdp map carries the
        // offer's type, unlike the gathering event before it.
        assertEquals("offer", events[5].second.getMap("sdp")!!.getString("type"))
        assertEquals("have-local-offer", events[6].second.getString("signalingState"))
    }

    @Test fun webRtcModuleCalls() {
        val module = WebRTCModule(ReactApplicationContext(app))
        val devices = ArrayList<Any?>()
        // Kind 13 answers the callback with a single argument, an empty device array.
        run(module, com.facebook.react.bridge.Callback { devices.addAll(it) }, 13)
        assertEquals(0, (devices.single() as ReadableArray).size())
        val promise = RecordingPromise()
        // With no current activity, kind 14 rejects at once with E_NO_ACTIVITY. After a host
        // resume the same call only hands the promise to the permission request handler, so
        // settled keeps a single entry.
        run(module, promise, 14)
        module.reactApplicationContext.onHostResume(Robolectric.buildActivity(Activity::class.java).setup().get())
        run(module, promise, 14)
        assertEquals(listOf<Any?>("E_NO_ACTIVITY: No current activity"), promise.settled)
        assertSame(promise, module.permissionRequestHandler.promise)
        val connection = PeerConnection().apply { setRemoteDescription(SessionDescription(SessionDescription.Type.ANSWER, "v=1")) }
        // Kind 15 resolves the same promise with the connection's remote description, whose type
        // reads answer.
        run(connection, promise, 15)
        assertEquals("answer", (promise.settled[1] as ReadableMap).getString("type"))
    }

    @Test fun componentAndTaskPlumbing() {
        val told = ArrayList<ValueHolder>()
        val provider = SingleProvider { told.add(it) }
        val value = ValueHolder { "v" }
        // Kind 22 passes the holder to a single-use provider, and a second delivery throws instead
        // of calling it again.
        run(provider, value, 22)
        assertEquals(listOf(value), told)
        assertEquals("provide() can be called only once.", runCatching { run(provider, value, 22) }.exceptionOrNull()?.message)
        val list = DeferredValueList()
        // While values is unset, kind 23 keeps the holder in pending. Once values is a list, the
        // next run appends the holder's computed value, v, and pending is left as it was.
        run(list, value, 23)
        list.values = ArrayList()
        run(list, value, 23)
        assertEquals(listOf(value) to listOf<Any>("v"), list.pending to list.values)
        val events = ArrayList<RegistryEvent>()
        val event = RegistryEvent("changed")
        // Kind 24 takes the registry from the entry key and passes the event to it.
        run(SimpleEntry(Registry { events.add(it) }, null), event, 24)
        assertEquals(listOf(event), events)
        val policy = StrictMode.ThreadPolicy.Builder().detectAll().build()
        var ran = false
        // Kind 26 installs the policy on the current thread and runs the Runnable. ThreadPolicy
        // has no value equality, so the check compares toString output.
        run(ThreadPolicyTask(10, policy), Runnable { ran = true }, 26)
        assertTrue(ran && StrictMode.getThreadPolicy().toString() == policy.toString())
        val resolved = DeferredTask()
        // Kind 27 runs the Callable and settles the handle's task: a return value becomes result,
        // and a thrown exception becomes exception and leaves result null.
        run(java.util.concurrent.Callable { 42 }, TaskHandle(resolved), 27)
        val rejected = DeferredTask()
        run(java.util.concurrent.Callable { throw IllegalStateException("no") }, TaskHandle(rejected), 27)
        assertEquals(42, resolved.result)
        assertNull(rejected.result)
        assertEquals("no", rejected.exception?.message)
    }

    @Test fun forwardsToSdkAndLibraries() {
        val camera = com.ixsafen.android.sdk.capture.internal.camera.camerax.CameraX()
        var started: Any? = null
        // Kind 16 hands the camera itself to the lambda.
        run(camera, { c: Any? -> started = c }, 16)
        assertSame(camera, started)
        val activity = Robolectric.buildActivity(com.ixsafen.android.sdk.capture.ui.camera.CaptureActivity::class.java).setup().get()
        // Kind 17 delivers the message text to the capture activity.
        run(activity, "Too dark", 17)
        assertEquals(listOf<Any>("Too dark"), activity.received)
        val queue = com.ixsafen.android.sdk.capture.internal.navigation.CommandQueue()
        val command = object : com.ixsafen.android.sdk.capture.internal.navigation.NavigationCommand() {}
        // Kind 28 queues each command in the array.
        run(queue, arrayOf(command), 28)
        assertEquals(listOf(command), queue.commands)
        val registry = expo.modules.h()
        run(registry, "ExpoCamera", 29)
        // Kind 99 is expected to start the named module just as kind 29 does, so both names appear
        // in call order.
        run(registry, "ExpoAV", 99)
        assertEquals(listOf("ExpoCamera", "ExpoAV"), registry.started.toList())
        var changed = false
        // Kind 18 calls the lambda once it is given the overlay view. Kinds 19 and 20 set the UI
        // manager and the React context on the module, and kind 21 adds the root view to the
        // transition manager.
        run({ changed = true }, com.ixsafen.android.sdk.capture.ui.camera.OverlayView(app), 18)
        val reanimated = com.swmansion.reanimated.ReanimatedModule()
        val fabric = com.facebook.react.fabric.FabricUIManager()
        val context = ReactApplicationContext(app)
        run(reanimated, fabric, 19)
        run(reanimated, context, 20)
        val transitions = com.swmansion.reanimated.layoutReanimation.SharedTransitionManager()
        val root = android.widget.FrameLayout(app)
        run(transitions, root, 21)
        assertTrue(changed && reanimated.uiManager === fabric && reanimated.context === context && transitions.roots == listOf(root))
        val web = com.urbanairship.webkit.AirshipWebView(app)
        // Kind 25 loads the string into the web view, and the shadow records it as the last loaded
        // URL.
        run(web, "https://example.test/message", 25)
        assertEquals("https://example.test/message", shadowOf(web).lastLoadedUrl)
    }
}
