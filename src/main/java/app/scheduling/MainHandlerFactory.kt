package app.scheduling

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Builds the main-looper [Handler] and the main [Dispatcher] around it.
 */
object MainHandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Becomes null instead of throwing when the handler cannot be built, so initialising this
     * object does not fail.
     */
    val Main: Dispatcher? = runCatching {
        IoDispatcher(createMainHandler(Looper.getMainLooper()))
    }.getOrNull()

    // Prefers an asynchronous handler; falls back to a plain one when the hidden constructor is missing.
    fun createMainHandler(looper: Looper): Handler {
        return when {
            // Handler.createAsync exists from API 28 and is reached here through reflection.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }

            else -> {
                try {
                    val ctor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.java
                    )
                    // Passing true asks for an asynchronous handler, whose messages are not held
                    // back by sync barriers.
                    ctor.newInstance(looper, null, true)
                } catch (_: NoSuchMethodException) {
                    Handler(looper)
                }
            }
        }
    }
}
