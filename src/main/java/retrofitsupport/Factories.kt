/*
 * Factory types: two singletons reached only through INSTANCE, one holding an optional callback
 * executor, one converter factory with a flag, and a callback platform bound to the main thread.
 */
package retrofitsupport

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

interface AdapterFactory

class FutureCallAdapterFactory private constructor() : AdapterFactory {
    companion object {
        @JvmField val INSTANCE = FutureCallAdapterFactory()
    }
}

class ExecutorCallAdapterFactory(val callbackExecutor: Executor?) : AdapterFactory

// Can also map an empty body to Kotlin's Unit.
class BuiltInConverterFactory {
    var checkForKotlinUnit = false
}

class OptionalConverterFactory private constructor() {
    companion object {
        @JvmField val INSTANCE = OptionalConverterFactory()
    }
}

// On Android, callbacks run on the main thread.
class CallbackPlatform private constructor(private val handler: Handler) {
    /**
     * post queues the task even when called from the main thread, so the task never runs inline.
     */
    fun defaultCallbackExecutor(): Executor = Executor { handler.post(it) }

    companion object {
        @JvmField val CURRENT = CallbackPlatform(Handler(Looper.getMainLooper()))
    }
}
