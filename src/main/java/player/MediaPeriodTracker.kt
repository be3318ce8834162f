/*
 * Wraps a timeline holder; it adds no state or behavior.
 */
package player

import playback.TimelineHolder

class MediaPeriodTracker(val timelineHolder: TimelineHolder)
