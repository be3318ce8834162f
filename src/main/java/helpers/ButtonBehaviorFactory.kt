/*
 * Keeps only the actions contained in ButtonBehaviors, in their original order.
 */
package helpers

import buttons.ButtonAction
import buttons.ButtonBehaviors

object ButtonBehaviorFactory {
    fun forActions(actions: List<ButtonAction>): List<ButtonAction> = actions.filter { it in ButtonBehaviors }
}
