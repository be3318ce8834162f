/*
 * Single-method interface that notifies one listener, which may be null.
 */
package listeners

fun interface ListenerNotifier {
    fun notifyListener(listener: Any?)
}
