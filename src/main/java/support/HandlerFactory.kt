package support

import android.os.Handler
import android.os.Looper

object HandlerFactory {
    /** A handler on looper whose messages skip sync barriers (asynchronous). */
    @JvmStatic
    fun create(looper: Looper): Handler = Handler.createAsync(looper)
}
