package player

import playback.TimelineHolder

/** Follows the player's queue of media periods for analytics. */
class MediaPeriodTracker(val timelineHolder: TimelineHolder)
