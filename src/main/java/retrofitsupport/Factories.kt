package retrofitsupport

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Makes call adapters for service methods. */
interface AdapterFactory

/** Adapts calls into futures. */
class FutureCallAdapterFactory private constructor() : AdapterFactory {
    companion object {
        @JvmField val INSTANCE = FutureCallAdapterFactory()
    }
}

/** Adapts calls so their callbacks run on [callbackExecutor]. */
class ExecutorCallAdapterFactory(val callbackExecutor: Executor?) : AdapterFactory

/** Converts bodies of the built-in types; can also map an empty body to Kotlin's Unit. */
class BuiltInConverterFactory {
    var checkForKotlinUnit = false
}

/** Converts bodies into Optionals. */
class OptionalConverterFactory private constructor() {
    companion object {
        @JvmField val INSTANCE = OptionalConverterFactory()
    }
}

/** The platform Retrofit runs on: on Android, callbacks run on the main thread. */
class CallbackPlatform private constructor(private val handler: Handler) {
    fun defaultCallbackExecutor(): Executor = Executor { handler.post(it) }

    companion object {
        @JvmField val CURRENT = CallbackPlatform(Handler(Looper.getMainLooper()))
    }
}
