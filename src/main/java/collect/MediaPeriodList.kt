package collect

import source.MediaPeriodId

/** The queue of media periods, playing one first. */
typealias MediaPeriodList = List<MediaPeriodId>
