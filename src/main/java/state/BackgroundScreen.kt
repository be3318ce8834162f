package state

/** Told when the screen flash UI is applied. */
fun interface BackgroundScreen {
    fun onCompleted()
}
