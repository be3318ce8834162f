/*
 * Mutable playback metrics, starting at zero counts and no pending error.
 */
package app.bridge4

import player.PlaybackError

class MetricsListener {
    var ioErrorType: Int = 0
    var pendingPlayerError: PlaybackError? = null
    var droppedFrames: Int = 0
    var playedFrames: Int = 0
}
