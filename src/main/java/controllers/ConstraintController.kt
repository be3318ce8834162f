package controllers

import work.WorkSpec

// reason: the code reported while the constraint does not hold.
abstract class ConstraintController(val source: StateSource, val reason: Int) {
    abstract fun appliesTo(spec: WorkSpec): Boolean

    abstract fun isConstrained(value: Any?): Boolean
}
