/*
 * Creates a Handler whose messages are asynchronous, so sync barriers do not hold them back.
 */
package support

import android.os.Handler
import android.os.Looper

object HandlerFactory {
    @JvmStatic
    fun create(looper: Looper): Handler = Handler.createAsync(looper)
}
