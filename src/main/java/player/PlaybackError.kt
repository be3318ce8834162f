/*
 * An exception for playback failures; its message may be null.
 */
package player

class PlaybackError(message: String?) : Exception(message)
