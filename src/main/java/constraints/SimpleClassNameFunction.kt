/*
 * Maps a constraint controller to its runtime class's simple name; one shared instance is exposed
 * through the companion.
 */
package constraints

import controllers.ConstraintController

class SimpleClassNameFunction : (ConstraintController) -> String {
    override fun invoke(tracker: ConstraintController): String {
        return tracker.javaClass.simpleName
    }

    companion object {
        @JvmField
        val instance: SimpleClassNameFunction = SimpleClassNameFunction()
    }
}
