/*
 * Checks ForegroundDisplayCoroutine against an AirshipModule. While the React context is inactive,
 * or is active with foreground override off, each call answers true at once. With override on,
 * each call emits one device event carrying a fresh request id and the push payload. It then
 * suspends until the deferred stored under that id in foregroundDisplayRequestMap is completed.
 */
package app.airship.dispatch

import Kd.c_2
import app.airship.dispatch.ForegroundDisplayCoroutine
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter
import com.urbanairship.push.PushMessage
import com.urbanairship.reactnative.AirshipModule
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AirshipDispatchTest {
    @Test fun foregroundDisplayWaitsForJavaScriptAnswer() = runBlocking {
        val context = ReactApplicationContext(RuntimeEnvironment.getApplication())
        val module = AirshipModule(context)
        val message = PushMessage(mapOf("alert" to "hi"))
        val display = ForegroundDisplayCoroutine(Zd.d_2(module), message)
        // No active React instance: display at once.
        assertEquals(true, display(this))
        context.setActive(true)
        assertEquals(true, display(this))
        // From here each call must reach JavaScript, so the emitter registered next captures the
        // event data.
        module.isOverrideForegroundDisplayEnabled = true
        val sent = ArrayList<c_2>()
        context.registerJSModule(RCTDeviceEventEmitter::class.java, object : RCTDeviceEventEmitter {
            override fun emit(eventName: String, data: Any?) { sent.add(data as c_2) }
        })
        val first = async { display(this) }
        val second = async { display(this) }
        // One yield lets both async calls run up to their suspension point, so two events are sent
        // before any answer exists.
        yield()
        assertEquals(2, sent.size)
        val ids = sent.map { it.b("requestId").r() }
        assertTrue(ids[0] != ids[1])
        assertEquals(Kd.g_2(dispatch.Format2.toPayloadMap(mapOf("alert" to "hi"), 0, null).getMap().let { json.JsonMap(mapOf("extras" to it["extras"])) }), sent[0].b("pushPayload"))
        // JavaScript's answers complete the deferreds stored under each request id.
        module.foregroundDisplayRequestMap[ids[1]]!!.complete(true)
        // Answers arrive in reverse order, yet each await still returns the value completed under
        // its own id.
        module.foregroundDisplayRequestMap[ids[0]]!!.complete(false)
        assertEquals(false, first.await())
        assertEquals(true, second.await())
    }
}
