/*
 * Throws IllegalStateException, with no message, when the condition is false.
 */
package playback

object PlaybackChecks {
    @JvmStatic
    fun checkState(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }
}
