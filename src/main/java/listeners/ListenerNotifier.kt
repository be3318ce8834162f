package listeners

/** Calls a listener. */
fun interface ListenerNotifier {
    fun notifyListener(listener: Any?)
}
