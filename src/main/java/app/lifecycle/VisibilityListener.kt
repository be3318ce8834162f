package app.lifecycle

/**
 * Hears the app move into the foreground or back out of it, with the time of the change.
 */
interface VisibilityListener {
    fun onForeground(timeMillis: Long)

    fun onBackground(timeMillis: Long)
}
