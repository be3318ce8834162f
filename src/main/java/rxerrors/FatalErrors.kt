/*
 * Passes t to RxJava's throwIfFatal, which rethrows fatal errors and lets the rest return.
 */
package rxerrors

import io.reactivex.rxjava3.exceptions.Exceptions

object FatalErrors {
    @JvmStatic
    fun throwIfFatal(t: Throwable) = Exceptions.throwIfFatal(t)
}
