package constraints

import work.WorkSpec

/** Hears each new constraints state of a tracked work spec. */
fun interface ConstraintsListener {
    /** onConstraintsStateChanged(spec, state). */
    fun b(spec: WorkSpec, state: ConstraintsState)
}
