package constraints

sealed class ConstraintsState

object ConstraintsMet : ConstraintsState()

// reason: the controller's reason code of the constraint that fails.
data class ConstraintsNotMet(val reason: Int) : ConstraintsState()
