/*
 * Declares a single-method callback that takes no arguments and signals completion.
 */
package state

fun interface BackgroundScreen {
    fun onCompleted()
}
