package hooks

import io.reactivex.rxjava3.plugins.RxJavaPlugins

/** Reports errors that no observer can take any more to the global RxJava error handler. */
object ErrorHooks {
    @JvmStatic
    fun onError(error: Throwable) = RxJavaPlugins.onError(error)
}
