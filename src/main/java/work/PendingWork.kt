/*
 * Handle whose only operation is cancel.
 */
package work

fun interface PendingWork {
    fun cancel()
}
