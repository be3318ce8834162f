package controllers

import work.WorkSpec

/** Tracks one kind of constraint through its source; reason is the code reported while it does not hold. */
abstract class ConstraintController(val source: StateSource, val reason: Int) {
    /** Whether spec requires this constraint. */
    abstract fun appliesTo(spec: WorkSpec): Boolean

    /** Whether the source's value keeps work from running. */
    abstract fun isConstrained(value: Any?): Boolean
}
