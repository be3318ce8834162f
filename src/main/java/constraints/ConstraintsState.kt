package constraints

/** Whether a work spec's constraints hold. */
sealed class ConstraintsState

object ConstraintsMet : ConstraintsState()

/** A constraint does not hold; reason names which (a controller's reason code). */
data class ConstraintsNotMet(val reason: Int) : ConstraintsState()
