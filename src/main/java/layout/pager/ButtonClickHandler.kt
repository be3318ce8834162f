/*
 * On a click, updates cancellation and behavior when the actions call for them, then moves the
 * pager back when PAGER_PREVIOUS is present.
 */
package layout.pager

import buttons.ButtonAction
import buttons.hasBehaviorActions
import buttons.hasCancelActions
import helpers.ButtonBehaviorFactory

internal suspend fun ButtonOwner.handleButtonClick() {
    if (actions.hasCancelActions) {
        setCancelled(ButtonAction.CANCEL in actions)
    }
    if (actions.hasBehaviorActions) {
        setBehavior(ButtonBehaviorFactory.forActions(actions))
    }
    if (ButtonAction.PAGER_PREVIOUS in actions) {
        // Throws IllegalStateException with this message if pagerController is null.
        checkNotNull(pagerController) {
                "Pager state is required for Buttons with pager click behaviors!"
            }
            .navigate(PagerDirection.PREVIOUS)
    }
}
