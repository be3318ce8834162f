package playback

import core.MediaPeriodHolder
import player.MediaPeriodController

/** The player and the record of its period queue. */
class TimelineHolder(val controller: MediaPeriodController, val holder: MediaPeriodHolder)
