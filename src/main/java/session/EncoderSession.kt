/*
 * Fixed encoder, state, surface and ready future; the callback and its executor start null and are
 * set later.
 */
package session

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

class EncoderSession(val encoder: Any?, val state: Any?, val surface: Any?, val readyFuture: ListenableFuture<*>) {
    var callbackExecutor: Executor? = null
    var callback: Any? = null
}
