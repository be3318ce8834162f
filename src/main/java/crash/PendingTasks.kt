package crash

/** Work scheduled but not finished, by key. */
class PendingTasks {
    @JvmField
    val tasks = HashMap<String?, Any?>()
}
