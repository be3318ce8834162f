package actions

/** A deferred action; [invoke] runs it like [perform]. */
fun interface Action {
    fun perform()

    operator fun invoke() = perform()
}
