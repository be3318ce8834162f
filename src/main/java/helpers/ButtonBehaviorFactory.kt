package helpers

import buttons.ButtonAction
import buttons.ButtonBehaviors

object ButtonBehaviorFactory {
    /** The behaviour of a button: its behaviour actions, in the order given. */
    fun forActions(actions: List<ButtonAction>): List<ButtonAction> = actions.filter { it in ButtonBehaviors }
}
