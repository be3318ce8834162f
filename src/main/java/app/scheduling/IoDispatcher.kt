package app.scheduling

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext

// The immediate form runs a block in place when already on the handler's thread.
class IoDispatcher private constructor(
    val handler: Handler,
    private val invokeImmediately: Boolean,
) : Dispatcher() {
    constructor(handler: Handler) : this(handler, false)

    override val immediate: IoDispatcher by lazy {
        if (invokeImmediately) this else IoDispatcher(handler, true)
    }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}
