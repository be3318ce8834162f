package collect

/** Reports the player's queue of media periods. */
fun interface MediaPeriodProvider {
    fun mediaPeriodIds(): MediaPeriodList
}
