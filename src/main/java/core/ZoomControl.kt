package core

/** The zoom ratio within the camera's range. */
class ZoomControl(val minRatio: Float, val maxRatio: Float) {
    var ratio: Float = 1.0f
        private set

    /** Out-of-range ratios are refused. */
    fun setRatio(ratio: Float) {
        require(ratio in minRatio..maxRatio) { "Requested zoomRatio $ratio is not within valid range [$minRatio , $maxRatio]" }
        this.ratio = ratio
    }
}
