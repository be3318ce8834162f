/*
 * Keeps a zoom ratio that starts at 1.0 and can only be changed to a value inside the inclusive
 * min to max range.
 */
package core

class ZoomControl(val minRatio: Float, val maxRatio: Float) {
    var ratio: Float = 1.0f
        private set

    fun setRatio(ratio: Float) {
        // An out-of-range value throws IllegalArgumentException and leaves ratio unchanged; with a
        // range of 1 to 8, 0.5 is rejected.
        require(ratio in minRatio..maxRatio) { "Requested zoomRatio $ratio is not within valid range [$minRatio , $maxRatio]" }
        this.ratio = ratio
    }
}
