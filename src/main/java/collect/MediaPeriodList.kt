/*
 * Gives a plain list of MediaPeriodId values the local name MediaPeriodList.
 */
package collect

import source.MediaPeriodId

typealias MediaPeriodList = List<MediaPeriodId>
