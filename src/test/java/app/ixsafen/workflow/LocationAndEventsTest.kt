/*
 * Robolectric tests for the React Native bridges. They check that the Mapbox location module
 * starts only with location permission and follows host resume and destroy. They check that
 * Airship starts its headless service on resume once a background event waits, and that a startup
 * promise settles once. They also check the event types and payloads that the PushEvent
 * constructors build. The first two tests read emitted events or started services through the
 * application that RuntimeEnvironment provides.
 */
package app.ixsafen.workflow

import android.Manifest
import android.location.Location
import app.airship.dispatch.NotificationStatus
import app.airship.dispatch.TagRegistry
import app.ixsafen.workflow.EventHub
import app.ixsafen.workflow.PushEvent
import app.maps.LifecycleHandler
import app.maps.RecordingPromise
import app.startup.StartupState
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.ReactApplicationContext
import com.mapbox.common.location.compat.LocationEngineResult
import com.rnmapbox.rnmbx.modules.RNMBXLocationModule
import com.urbanairship.reactnative.AirshipHeadlessEventService
import com.urbanairship.reactnative.AirshipModule
import json.JsonMap
import json.JsonValue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineStart
import notification.EventDispatcher2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import response.NotificationResponse
import z9.e
import z9.f_2

@RunWith(RobolectricTestRunner::class)
class LocationAndEventsTest {
    /**
     * A getter, so every use sees the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The filter runs again on each read. Taking the size before a step and dropping that many
     * afterwards therefore leaves only the updates that step emitted.
     */
    private val events get() = (app as ReactApplication).reactNativeHost.reactInstanceManager.emittedEvents
        .filter { it.name == "MapboxUserLocationUpdate" }

    /**
     * Fixes differ only in latitude, so the emitted events can be told apart by that one field.
     */
    private fun fix(latitude: Double) = Location("gps").apply { this.latitude = latitude; longitude = 2.0 }

    @Test fun locationModuleFollowsHostLifecycle() {
        val context = ReactApplicationContext(app)
        val module = RNMBXLocationModule(context)
        val tracker = module.locationManager
        val engine = tracker.locationEngine!!.engine
        // Without the fine-location permission, start leaves the tracker stopped.
        module.start()
        assertFalse(tracker.started)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Set before the second start, so the request that start registers carries a minimum
        // displacement of 5.
        tracker.minDistance = 5f
        module.start()
        assertTrue(tracker.started)
        assertEquals(1, tracker.state)
        // The engine keys its requests by listener, here the tracker. The request must carry an
        // interval of 1000 and the displacement of 5.
        val request = engine.requests[tracker] as e
        assertEquals(1000L to 5f, request.interval to request.minDisplacement)

        val before = events.size
        // Two equal fixes, a new one and an empty result. Only 1.0 and 3.0 are expected, so a
        // repeated location and a result with no location emit nothing.
        tracker.onSuccess(f_2(LocationEngineResult(listOf(fix(1.0)))))
        tracker.onSuccess(f_2(LocationEngineResult(listOf(fix(1.0)))))
        tracker.onSuccess(f_2(LocationEngineResult(listOf(fix(3.0)))))
        tracker.onSuccess(f_2(LocationEngineResult(emptyList())))
        // The latitude is cut from the event data's string form, between "latitude=" and the next
        // comma.
        assertEquals(listOf(1.0, 3.0), events.drop(before).map { it.data.toString().substringAfter("latitude=").substringBefore(",").toDouble() })
        // The updates are emitted as events, but the module's mLastLocation stays null.
        assertNull(module.mLastLocation)

        // Resume moves the state from 1 to 2. Destroy drops the engine request and sets -1000, and
        // a later resume does not register the request again.
        context.onHostResume()
        assertEquals(2, tracker.state)
        context.onHostDestroy()
        assertTrue(engine.requests.isEmpty())
        assertEquals(-1000, tracker.state)
        context.onHostResume()
        assertTrue(engine.requests.isEmpty())
    }

    @Test fun airshipResumeStartsHeadlessServiceForWaitingBackgroundEvents() {
        val context = ReactApplicationContext(app)
        AirshipModule(context)
        // This post alone must not start the service on resume.
        EventHub.shared.post(PushEvent("channel-1", 0))
        context.onHostResume()
        assertNull(shadowOf(app).nextStartedService)
        // With true, this constructor gives FOREGROUND_PUSH_RECEIVED in the test below; here false
        // is posted, and the next resume starts the service.
        EventHub.shared.post(PushEvent(JsonMap(null), false))
        context.onHostResume()
        assertEquals(AirshipHeadlessEventService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test fun startupPromiseResolvesOnFirstResumeOnly() {
        val context = ReactApplicationContext(app)
        val promise = RecordingPromise()
        // StartupState is set before the handler is added, since the handler reads resolveOnResume
        // when the lifecycle calls reach it.
        StartupState.reactContext = context
        StartupState.resolveOnResume = true
        context.addLifecycleEventListener(LifecycleHandler(promise, 2))
        // The pause settles nothing. The first resume resolves with null, and the second resume
        // adds no second settlement.
        context.onHostPause()
        context.onHostResume()
        context.onHostResume()
        assertEquals(listOf("resolved null"), promise.settled)
    }

    @Test fun pushEventsCarryTypeAndPayload() {
        // Codes 1, 2, 3, 8 and 42 select deep link, message center, preference center, push token
        // and channel created, in that order. The string is stored under channelId.
        val strings = listOf(1, 2, 3, 8, 42).map { PushEvent("v", it) }
        assertEquals(listOf(TagRegistry.DEEP_LINK_RECEIVED, TagRegistry.DISPLAY_MESSAGE_CENTER, TagRegistry.DISPLAY_PREFERENCE_CENTER,
            TagRegistry.PUSH_TOKEN_RECEIVED, TagRegistry.CHANNEL_CREATED), strings.map { it.eventType })
        assertEquals("v", strings.last().payload.get("channelId")!!.string)
        assertEquals(42, strings.last().type)
        // Two ints give inbox counts: (1, 4) becomes messageUnreadCount 1 and messageCount 4.
        assertEquals(JsonValue.parseString("""{"messageUnreadCount":1,"messageCount":4}""").map, PushEvent(1, 4).payload)
        val status = PushEvent(NotificationStatus(true, false))
        assertEquals(TagRegistry.NOTIFICATION_STATUS_CHANGED, status.eventType)
        // The fallback of true shows that the false really comes from the status map.
        assertEquals(false, status.payload.get("status")!!.map.get("isUserNotificationsEnabled")!!.getBoolean(true))
        val posted = EventDispatcher2(mapOf("k" to "x"), 7, "tag")
        // Id 7 and tag "tag" join into notificationId "7:tag". A null response counts as
        // foreground with a null actionId, while a response built with false gives the background
        // type.
        val foreground = PushEvent(posted, null)
        assertEquals(TagRegistry.FOREGROUND_NOTIFICATION_RESPONSE_RECEIVED, foreground.eventType)
        assertEquals(JsonValue.parseString("""{"pushPayload":{"extras":{"k":"x"},"notificationId":"7:tag"},"isForeground":true,"actionId":null}""").map,
            foreground.payload)
        assertEquals(TagRegistry.BACKGROUND_NOTIFICATION_RESPONSE_RECEIVED, PushEvent(posted, NotificationResponse("open", false)).eventType)
        assertEquals(TagRegistry.FOREGROUND_PUSH_RECEIVED, PushEvent(JsonMap(null), true).eventType)
    }

    @Test fun postedEventsAreEmittedOnTheFlow() = runBlocking {
        val hub = EventHub()
        val event = PushEvent("https://deep", 1)
        // UNDISPATCHED runs the collector into first() at once, so it is subscribed before post
        // runs.
        val received = launch(start = CoroutineStart.UNDISPATCHED) { assertEquals(event, hub.flow.first()) }
        hub.post(event)
        received.join()
        // Collection does not clear pendingEvents: the posted event is still listed there.
        assertEquals(listOf(event), hub.pendingEvents)
    }
}
