/*
 * Uses the animation's position at the current uptime instead of the level, so the fill follows
 * time rather than level.
 */
package progress

import android.content.Context
import android.os.SystemClock

class IndeterminateProgressDrawable(context: Context, spec: LinearIndicatorSpec, helper: LinearDrawingHelper, val animation: IndicatorAnimation) :
    DeterminateProgressDrawable(context, spec, helper) {
    override fun fraction() = animation.fractionAt(SystemClock.uptimeMillis())
}
