package app.notifications

/** Sends notifications held back until [flush]. */
fun interface PendingNotifier {
    fun flush()
}
