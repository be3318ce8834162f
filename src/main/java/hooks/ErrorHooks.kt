/*
 * Forwards an error to RxJava's global error handler.
 */
package hooks

import io.reactivex.rxjava3.plugins.RxJavaPlugins

object ErrorHooks {
    @JvmStatic
    fun onError(error: Throwable) = RxJavaPlugins.onError(error)
}
