package player

/** An error that stopped playback. */
class PlaybackError(message: String?) : Exception(message)
