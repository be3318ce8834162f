/*
 * Lambda-friendly callback interface receiving a WorkSpec and a ConstraintsState.
 */
package constraints

import work.WorkSpec

fun interface ConstraintsListener {
    // onConstraintsStateChanged(spec, state).
    fun b(spec: WorkSpec, state: ConstraintsState)
}
