/*
 * Callback told, with a millisecond time, of moves to foreground and background.
 */
package app.lifecycle

interface VisibilityListener {
    fun onForeground(timeMillis: Long)

    fun onBackground(timeMillis: Long)
}
