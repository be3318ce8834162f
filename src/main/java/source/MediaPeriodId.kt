/*
 * Identifies a period by uid and index; as a data class, equality and hashing compare both fields.
 */
package source

data class MediaPeriodId(val uid: Any, val periodIndex: Int)
