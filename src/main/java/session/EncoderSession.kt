package session

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/** A video encoder session: its encoder, surface state and surface, its callback, and the future that tells when it is ready. */
class EncoderSession(val encoder: Any?, val state: Any?, val surface: Any?, val readyFuture: ListenableFuture<*>) {
    var callbackExecutor: Executor? = null
    var callback: Any? = null
}
