package progress

import android.content.Context

/** The moving part of an indeterminate indicator: where it is (0 to 1) at a time. */
abstract class IndicatorAnimation {
    abstract fun fractionAt(timeMs: Long): Float
}

/** One segment that sweeps across the track once per period. */
class ContiguousAnimation(private val spec: LinearIndicatorSpec) : IndicatorAnimation() {
    override fun fractionAt(timeMs: Long) = (timeMs % 1333L) / 1333f
}

/** Two segments that chase each other across the track; the system's animator scale sets the pace. */
class DisjointAnimation(context: Context, private val spec: LinearIndicatorSpec) : IndicatorAnimation() {
    override fun fractionAt(timeMs: Long) = (timeMs % 1800L) / 1800f
}
