/*
 * Fun interface for one cancel action, so a lambda can supply it.
 */
package cancellation

fun interface CancelHook {
    fun cancel()
}
