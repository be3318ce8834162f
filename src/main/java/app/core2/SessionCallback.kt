/*
 * Functional callback whose deliver method receives another callback of the same type.
 */
package app.core2

fun interface SessionCallback {
    fun deliver(callback: SessionCallback)
}
