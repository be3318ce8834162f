package tracking

import controllers.ConstraintController

/** The constraint controllers a scheduler checks work against. */
class ConstraintsTracker(val controllers: List<ConstraintController>)
