/*
 * Resolving the offset stores it and then records a manifest pass with refresh true;
 * processedManifests keeps each pass's flag in call order.
 */
package source

open class DashSource {
    var elapsedRealtimeOffsetMs: Long? = null
    val processedManifests = ArrayList<Boolean>()

    fun processManifest(scheduleRefresh: Boolean) {
        processedManifests += scheduleRefresh
    }

    fun onTimeOffsetResolved(offsetMs: Long) {
        elapsedRealtimeOffsetMs = offsetMs
        processManifest(true)
    }
}
