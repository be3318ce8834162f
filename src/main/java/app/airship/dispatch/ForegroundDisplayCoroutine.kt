/*
 * Decides whether a push message may be shown while the app is in the foreground. It returns true
 * at once when the override is off or no React instance is active. Otherwise it sends a request to
 * the React side and suspends until a reply completes the deferred stored under a random request
 * id.
 */
package app.airship.dispatch

import A.W_2
import com.urbanairship.push.PushMessage
import dispatch.Format2 as PushPayloadConverter
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import oh.n0_2

class ForegroundDisplayCoroutine(val manager: Zd.d_2, val message: PushMessage) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val payload = PushPayloadConverter.toPayloadMap(message, null, null)
        val deferred: n0_2 = oh.q_2(true)
        deferred.O(null)
        val requests = manager.a.foregroundDisplayRequestMap
        val module = manager.a
        synchronized(requests) {
            // Without the override or an active React instance, display right away.
            if (!module.isOverrideForegroundDisplayEnabled || !module.context.hasActiveReactInstance()) {
                return true
            }
            val requestId = UUID.randomUUID().toString()
            // Registered before the request is sent, so even a prompt reply finds the deferred
            // under this id.
            module.foregroundDisplayRequestMap.put(requestId, deferred)
            val builder = W_2(11)
            builder.s(payload, "pushPayload")
            builder.o("requestId", requestId)
            module.notifyForegroundDisplayRequest(builder.e())
        }
        return deferred.r()
    }
}
