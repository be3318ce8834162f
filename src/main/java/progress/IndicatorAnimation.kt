package progress

import android.content.Context

// Where the indicator is (0 to 1) at a given time.
abstract class IndicatorAnimation {
    abstract fun fractionAt(timeMs: Long): Float
}

class ContiguousAnimation(private val spec: LinearIndicatorSpec) : IndicatorAnimation() {
    override fun fractionAt(timeMs: Long) = (timeMs % 1333L) / 1333f
}

// The system's animator scale sets the pace.
class DisjointAnimation(context: Context, private val spec: LinearIndicatorSpec) : IndicatorAnimation() {
    override fun fractionAt(timeMs: Long) = (timeMs % 1800L) / 1800f
}
