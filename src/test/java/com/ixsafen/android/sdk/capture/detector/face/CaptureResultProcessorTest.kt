/*
 * Robolectric tests for CaptureResultProcessor, whose behaviour depends on which constructor built
 * it: building still-capture requests from a camera session, scheduling a request, wiring a
 * pipeline, creating an array reflectively, forwarding a shutter callback and running face
 * detection on a document frame. Each check builds a new processor. The only state the tests
 * inspect after a call is in the session objects of the first test.
 */
package com.ixsafen.android.sdk.capture.detector.face

import androidx.camera.core.impl.T_2
import camera2.Camera2Controls
import camera2.CaptureSessionState
import camera2.ZslControl
import com.ixsafen.android.sdk.capture.detector.face.CaptureResultProcessor
import com.ixsafen.android.sdk.capture.detector.face.FaceOnDocumentDetectorGoogle
import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame
import com.ixsafen.android.sdk.capture.ui.camera.view.CameraSource
import dispatch.Dispatcher
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pipeline.Node
import pipeline.Pipeline
import quirks.AeConfig
import transport.Request

@RunWith(RobolectricTestRunner::class)
class CaptureResultProcessorTest {
    /**
     * Each call wraps fresh controls, so every session starts with its own empty submitted list.
     */
    private fun session(template: Int, legacy: Boolean, ae: AeConfig) =
        CaptureSessionState(Camera2Controls(ZslControl()), template, legacy, ae)

    @Test fun stillCaptureRequestsPickTemplatesAndAeMode() {
        val state = session(1, false, AeConfig(true, true))
        val configs = arrayListOf(T_2(5, null, null), T_2(1, null, null), T_2(-1, null, null))
        // apply(null) returns an object whose get() yields the built list.
        val built = CaptureResultProcessor(state, 0, configs).apply(null).get() as List<*>
        // An empty ZSL buffer is logged and treated as no frame.
        assertEquals(listOf(2, 1, 2), built.map { (it as T_2).c })
        // Each built request carries one option, and the same requests reach the controls'
        // submitted list in the same order.
        assertEquals(listOf(1, 1, 1), built.map { (it as T_2).options.size })
        assertEquals(listOf(2, 1, 2), state.controls.submitted.map { (it as T_2).c })
        val video = session(3, false, AeConfig(true, true))
        val noAe = CaptureResultProcessor(video, 1, arrayListOf(T_2(-1, null, null))).apply(null).get() as List<*>
        // With template 3 and a second argument of 1, the single request gets no options at all.
        assertEquals(4 to 0, (noAe.single() as T_2).let { it.c to it.options.size })
        // An empty config list builds an empty list, even with the legacy flag set and the first
        // AE value false.
        assertEquals(0, (CaptureResultProcessor(session(1, true, AeConfig(false, true)), 0, arrayListOf<T_2>()).apply(null).get() as List<*>).size)
    }

    @Test fun otherRoles() {
        val scheduled = ArrayList<Any>()
        val request = Request("cct")
        CaptureResultProcessor(Dispatcher { r, attempt, force -> scheduled.addAll(listOf(r, attempt, force)) }, 2, request).execute()
        // The dispatcher is expected to receive the request, an attempt one above the 2 passed in,
        // and force false.
        assertEquals(listOf(request, 3, false), scheduled)
        val pipeline = Pipeline()
        val a = Node("a"); val b = Node("b")
        CaptureResultProcessor(a, b, 4).invoke(pipeline)
        // invoke copies the given 4 into the pipeline index and adds exactly one connection, from
        // a to b.
        assertEquals(4, pipeline.index)
        assertEquals(listOf(a to b), pipeline.connections.map { it.from to it.to })
        val allocate = java.lang.reflect.Array::class.java.getMethod("newInstance", Class::class.java, Int::class.javaPrimitiveType)
        // Array.newInstance is called reflectively with the component type and length, so the
        // result is a 3-element String array.
        assertEquals(3, (CaptureResultProcessor(allocate, 3, String::class.java).newInstance() as Array<*>).size)
        val source = CameraSource()
        var shutters = 0
        CaptureResultProcessor(source, 7, CameraSource.ShutterCallback { shutters++ }).onShutter()
        // onShutter stores the id 7 on the source and calls the wrapped callback exactly once.
        assertEquals(7 to 1, source.lastShutterId to shutters)
        val detection = Single.create(CaptureResultProcessor(DocumentDetectionFrame(), 90, FaceOnDocumentDetectorGoogle())).blockingGet()
        // Used as a Single source, the processor emits an empty list for a blank frame.
        assertEquals(emptyList<Any>(), detection)
    }
}
