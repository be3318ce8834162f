package workprocessing

class WorkProcessor {
    val running = LinkedHashSet<WorkToken>()
    val stopReasons = LinkedHashMap<WorkToken, Int>()

    // False when the work was not running.
    fun stopWork(token: WorkToken, reason: Int): Boolean = synchronized(this) {
        if (!running.remove(token)) return false
        stopReasons[token] = reason
        true
    }
}
