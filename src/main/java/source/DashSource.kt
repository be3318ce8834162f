package source

/** A DASH media source: its time offset to the server, and how often its manifest was processed. */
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
