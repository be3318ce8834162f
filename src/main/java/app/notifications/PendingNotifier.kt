/*
 * A single-method interface, so a Kotlin lambda can stand in for it.
 */
package app.notifications

fun interface PendingNotifier {
    fun flush()
}
