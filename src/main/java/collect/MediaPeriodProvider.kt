/*
 * Lambda-friendly interface that supplies a MediaPeriodList on each call.
 */
package collect

fun interface MediaPeriodProvider {
    fun mediaPeriodIds(): MediaPeriodList
}
