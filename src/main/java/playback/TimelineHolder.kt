/*
 * Pairs a media period controller with a media period holder.
 */
package playback

import core.MediaPeriodHolder
import player.MediaPeriodController

class TimelineHolder(val controller: MediaPeriodController, val holder: MediaPeriodHolder)
