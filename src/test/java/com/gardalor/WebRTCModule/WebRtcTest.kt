/*
 * Robolectric tests that drive a screen-capture controller, a promise resolver and an
 * index-selected promise callback against real Android, WebRTC and Mapbox objects, then check what
 * each reports or settles. Each test builds its own controller from a freshly set-up activity, so
 * no capturer, sensor listener or promise carries over between tests. The first test depends on
 * call order: it clears the shared projection session before initialize, and it waits for a task
 * posted through ThreadUtils before reading the capturer's size. The promise tests collect every
 * settled value in a recording promise and compare the whole sequence at once.
 */
package com.gardalor.WebRTCModule

import android.app.Activity
import android.content.Intent
import bridge.PromiseCallback
import com.gardalor.WebRTCModule.LocalTrackInfo
import com.gardalor.WebRTCModule.ProjectionSession
import com.gardalor.WebRTCModule.PromiseResolver
import com.gardalor.WebRTCModule.ScreenCapturerController
import com.gardalor.WebRTCModule.ThreadUtils
import com.facebook.react.bridge.ReadableMap
import com.mapbox.bindgen.Expected
import com.mapbox.maps.MapView
import bridge.PointAnnotationController
import com.rnmapbox.rnmbx.components.annotation.RNMBXPointAnnotation
import com.rnmapbox.rnmbx.components.annotation.RNMBXPointAnnotationManager
import com.rnmapbox.rnmbx.components.camera.RNMBXViewport
import com.rnmapbox.rnmbx.components.images.RNMBXImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.webrtc.MediaStreamTrack
import org.webrtc.ScreenCapturerAndroid
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class WebRtcTest {
    /**
     * This is a getter, not a stored value, so every read builds, creates and resumes a new
     * Activity, and two reads in one test give two different activities.
     */
    private val activity get() = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test fun screenCapturerFollowsOrientation() {
        val intent = Intent("projection")
        val controller = ScreenCapturerController(activity, 720, 1280, intent)
        // With 720 by 1280 and no frame rate passed in, the test expects a default of 30 fps.
        assertEquals(30, controller.fps)
        assertFalse(LocalTrackInfo(MediaStreamTrack(), null, controller, null).stopped)
        // Each createVideoCapturer call is expected to give a new ScreenCapturerAndroid that holds
        // the exact intent object given to the constructor.
        val first = controller.createVideoCapturer() as ScreenCapturerAndroid
        assertSame(intent, first.mediaProjectionPermissionResultData)
        assertNotSame(first, controller.createVideoCapturer())
        // The shared session is cleared first, so the non-null check afterwards shows that
        // initialize itself set it.
        ProjectionSession.instance = null
        controller.initialize()
        assertNotNull(ProjectionSession.instance)
        assertEquals("screen-capture", controller.sourceType)
        // A 90 degree rotation is expected to resize the capturer to 320 by 470 while keeping 30
        // fps.
        controller.orientationListener.onOrientationChanged(90)
        // The one-count latch is released only by a task posted through ThreadUtils, so the test
        // blocks until that task has run before it reads the capturer.
        CountDownLatch(1).also { l -> ThreadUtils.execute { l.countDown() } }.await()
        val capturer = controller.videoCapturer as ScreenCapturerAndroid
        assertEquals(listOf(320, 470, 30), listOf(capturer.width, capturer.height, capturer.framerate))
    }

    @Test fun disposingTheScreenCapturerStopsOrientationUpdates() {
        val sensors = activity.getSystemService(android.hardware.SensorManager::class.java)
        // The shadow SensorManager is given an accelerometer so a listener can register; the test
        // expects exactly one listener after construction and none after dispose.
        org.robolectric.Shadows.shadowOf(sensors).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER))
        val controller = ScreenCapturerController(activity, 720, 1280, Intent())
        assertEquals(1, org.robolectric.Shadows.shadowOf(sensors).listeners.size)
        controller.dispose()
        assertEquals(0, org.robolectric.Shadows.shadowOf(sensors).listeners.size)
    }

    @Test fun promiseResolverSettlesFromOutcome() {
        val controller = ScreenCapturerController(activity, 640, 480, Intent())
        val promise = RecordingPromise()
        // Accepting null is expected to resolve with a map that describes the controller, and
        // accepting a throwable to settle with that same object.
        PromiseResolver(promise, controller).accept(null)
        val error = IllegalStateException("denied")
        PromiseResolver(promise, controller).accept(error)
        // settled keeps values in arrival order, so index 0 holds the map from the null outcome
        // and index 1 holds the error.
        val state = promise.settled[0] as ReadableMap
        assertEquals("screen-capture" to 640, state.getString("sourceType") to state.getInt("width"))
        assertSame(error, promise.settled[1])
    }

    /**
     * PromiseCallback chooses its action from the integer it is built with, and each call pairs an
     * index with the kind of object that index takes; the final list holds seven values for the
     * seven calls that take the promise, in call order.
     */
    @Test fun promiseCallbackSettlesByKind() {
        val promise = RecordingPromise()
        val controller = PointAnnotationController(MapView(activity))
        val annotation = RNMBXPointAnnotation("a", RNMBXPointAnnotationManager()).apply {
            f = controller; q = controller.annotationManager.create(null); o = "img"
        }
        PromiseCallback(0, promise).invoke(annotation)
        // After index 0 runs, the manager still holds one annotation, and its icon image is "img".
        assertEquals("img", controller.annotationManager.annotations.single().iconImage)
        val viewport = RNMBXViewport()
        val following = com.facebook.react.bridge.Arguments.createMap()
        viewport.transitionTo(following, null, promise)
        PromiseCallback(1, promise).invoke(viewport)
        PromiseCallback(2, promise).invoke(viewport)
        // After indices 1 and 2 run, the viewport's state is expected to be null.
        assertEquals(null, viewport.state)
        val image = RNMBXImage()
        PromiseCallback(3, promise).invoke(image)
        assertEquals(1, image.refreshCount)
        // Index 4 with a value-holding Expected passes 42 through, and index 9 with an
        // error-holding one settles the text "error: no style".
        PromiseCallback(4, promise).invoke(Expected<String, Any>(null, 42))
        PromiseCallback(9, promise).invoke(Expected<String, Any>("no style", null))
        assertEquals(listOf(null, true, following, true, null, 42, "error: no style"), promise.settled)
    }
}
