/*
 * Holds a fixed list of constraint controllers given at construction.
 */
package tracking

import controllers.ConstraintController

class ConstraintsTracker(val controllers: List<ConstraintController>)
